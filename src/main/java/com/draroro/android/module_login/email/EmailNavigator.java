package com.draroro.android.module_login.email;

import android.view.View;

/**
 * Screen action EmailViewModel asks of EmailActivity once the code is accepted.
 */
public interface EmailNavigator {

    void forwardToHomePage(View view);
}
