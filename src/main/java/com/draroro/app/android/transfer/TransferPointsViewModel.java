package com.draroro.app.android.transfer;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

/**
 * View model of the transfer screen; the server offers no transfer, so it holds only the prefs.
 */
public class TransferPointsViewModel extends BaseViewModel<AppPreferencesHelper, TransferPointNavigator> {

    public TransferPointsViewModel(AppPreferencesHelper dataManager) {
        super(dataManager);
    }
}
