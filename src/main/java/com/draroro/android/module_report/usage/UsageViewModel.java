/*
 * Forwards Wi-Fi and cellular clicks to the navigator, which UsageFragment sets to itself when it
 * creates this view model.
 */
package com.draroro.android.module_report.usage;

import com.draroro.android.lib_base.base.event.BaseViewModel;

public class UsageViewModel extends BaseViewModel<UsageNavigator> {
    public void onCellularClick() {
        getData().showCellularAlert();
    }

    public void onWifiClick() {
        getData().showWifiAlert();
    }
}
