package com.zenmemex.network.module_sharenetwork.speedtest;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

/**
 * The speed-test screen's view model: the close button asks the navigator to close.
 */
public class SpeedTestViewModel extends BaseViewModel<AppPreferencesHelper, SpeedTestNavigator> {

    public SpeedTestViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper, context);
    }

    public void requestClose() {
        getNavigator().onCloseRequested();
    }
}
