/*
 * Defines the callbacks a Wi-Fi receiver reports through. Every method except onWifiConnected is
 * empty by default, so an implementer must supply only that one. The receiver-side methods from
 * onWifiEnabling onward forward to the screen-side ones, in a fixed order where there are two
 * targets.
 */
package com.draroro.module_wifi.util;

import android.net.wifi.WifiInfo;

/**
 * Callbacks of WifiReceiver. The screens implement the onWifi... names; the receiver's own names
 * (onWifiEnabled, onScanResultsAvailable...) pass to them. Each runs inside onReceive.
 */
public interface WifiReceiverActionListener {

    default void onWifiOpening() {
    }

    default void onWifiOpened() {
    }

    default void onWifiClosing() {
    }

    default void onWifiClosed() {
    }

    default void onWifiStateChanged(boolean enable) {
    }

    default void onWifiScanResultBack() {
    }

    default void onWifiConnecting() {
    }

    void onWifiConnected(WifiInfo wifiInfo);

    default void onWifiDisconnected() {
    }

    default void onNoNetwork() {
    }

    default void onConnectivityChanged() {
    }

    default void onSupplicantStateChanged(boolean disconnected) {
    }

    default void onWifiEnabling() {
        onWifiOpening();
    }

    /**
     * onWifiStateChanged(true) runs before onWifiOpened; an override of this method drops both
     * unless it calls them.
     */
    default void onWifiEnabled() {
        onWifiStateChanged(true);
        onWifiOpened();
    }

    default void onWifiDisabling() {
        onWifiClosing();
    }

    default void onWifiDisabled() {
        onWifiStateChanged(false);
        onWifiClosed();
    }

    default void onScanResultsAvailable() {
        onWifiScanResultBack();
    }

    default void onNetworkUnavailable() {
        onNoNetwork();
    }

    /**
     * Reports the supplicant change first, then the disconnect.
     */
    default void onSupplicantDisconnected() {
        onSupplicantStateChanged(true);
        onWifiDisconnected();
    }

    /**
     * The validated flag is not passed on; onConnectivityChanged is called either way.
     */
    default void onNetworkValidated(boolean validated) {
        onConnectivityChanged();
    }

    /**
     * Left empty, with no screen-side method to forward to.
     */
    default void onAuthenticationError() {
    }
}
