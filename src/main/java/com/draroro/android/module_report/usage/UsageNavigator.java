/*
 * Callbacks the usage view model uses to open the Wi-Fi and cellular alert dialogs.
 */
package com.draroro.android.module_report.usage;

public interface UsageNavigator {
    void showWifiAlert();
    void showCellularAlert();
}
