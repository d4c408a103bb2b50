/*
 * Screen callbacks for submitting a validated user and leaving after sign-up.
 */
package com.draroro.android.module_login.register;

import com.zenmemex.android.module_base.model.auth.user.User;

public interface RegisterNavigator{
    public void openSignIn();
    public void submitRegistration(User user);
}
