/*
 * Callback for a tapped nearby network, receiving its SSID, capability string and MAC.
 */
package com.draroro.module_wifi.nearby;

public interface INearbyNetworkListener {
    void onNetworkSelected(String ssid, String capabilities, String mac);
}
