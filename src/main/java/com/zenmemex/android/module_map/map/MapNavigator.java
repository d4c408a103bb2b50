/*
 * Each method is one action the screen performs for the view model; only showSsids carries data,
 * the SSIDs from a radius search.
 */
package com.zenmemex.android.module_map.map;

import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

/**
 * Callbacks from {@link MapViewModel} to the map screen.
 */
public interface MapNavigator {
    void openRadiusSearch();
    void openSsidSettings();
    void openFilter();
    void openDetail();

    void navigateBack();
    void showMessage();
    void showSsids(List<SSID> ssids);

    void showNavigationDialog();
}
