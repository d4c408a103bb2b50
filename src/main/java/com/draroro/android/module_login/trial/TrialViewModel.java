/*
 * Passes the trial screen's click events to its navigator, which the activity sets in
 * createViewModel.
 */
package com.draroro.android.module_login.trial;

import android.content.Context;
import android.view.View;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class TrialViewModel extends BaseViewModel<AppPreferencesHelper, TrialNavigator> {

    public TrialViewModel(AppPreferencesHelper dataManager, Context context) {
        super(dataManager, context);
    }

    /**
     * The clicked view is passed on unchanged.
     */
    public void onTrialClicked(View arg) {
        getNavigator().trialClicked(arg);
    }

    public void onHomeClicked() {
        getNavigator().openHome();
    }
}
