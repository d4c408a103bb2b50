package com.zenmemex.network.module_sharenetwork.homebusiness;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

/**
 * The share form's view model: the continue button asks the navigator to go on.
 */
public class HomeBusinessViewModel extends BaseViewModel<AppPreferencesHelper, HomeBusinessNavigator> {

    public HomeBusinessViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper, context);
    }

    public void requestContinue() {
        getNavigator().onContinueClicked();
    }
}
