/*
 * Lets the view model replace or extend the shown SSID list and stop the list's loading
 * indicators.
 */
package com.draroro.module_wifi.network_management.my_network;

import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

public interface MyNetwokNavigator {
    void showNetworks(List<SSID> networks);

    void hideLoading();

    void appendNetworks(List<SSID> networks);
}
