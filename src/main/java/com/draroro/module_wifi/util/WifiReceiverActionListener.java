package com.draroro.module_wifi.util;

import android.net.wifi.WifiInfo;

/**
 * What WifiReceiver reports about Wi-Fi and connectivity. Every method has an empty default, so a
 * listener overrides only the events it cares about.
 */
public interface WifiReceiverActionListener {

    default void onWifiStateChanged(boolean enable) {}

    default void onWifiClosing() {}

    default void onWifiClosed() {}

    default void onWifiOpening() {}

    default void onWifiOpened() {}

    default void onWifiScanResultBack() {}

    default void onNoNetwork() {}

    default void onConnectivityChanged() {}

    default void onWifiConnecting() {}

    default void onWifiDisconnected() {}

    default void onWifiConnected(WifiInfo wifiInfo) {}

    default void onSupplicantStateChanged(boolean disconnected) {}

    default void onAuthenticationError() {}

    default void onNetworkValidated(boolean validated) {}
}
