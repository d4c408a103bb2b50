/*
 * Screen callbacks for the trial button and the home link.
 */
package com.draroro.android.module_login.trial;

import android.view.View;

public interface TrialNavigator {
    public void openHome();
    public void trialClicked(View arg);
}
