/*
 * Turns Wi-Fi and connectivity broadcasts into calls on a WifiReceiverActionListener. onReceive
 * dispatches on the Intent action. Wi-Fi state changes map to the enabling, enabled, disabling and
 * disabled callbacks, and scan results map to onScanResultsAvailable. A connected network state is
 * passed to onWifiConnected. Wi-Fi state or connectivity changes also trigger a validation check
 * that is reported through onCaptivePortalChecked. Nothing is forwarded while the listener is
 * null.
 */
package com.zenmemex.network.module_sharenetwork.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.WiFiManager;

public class WifiReceiver extends BroadcastReceiver {

    private final WifiReceiverActionListener listener;

    public WifiReceiver(WifiReceiverActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.info("WifiReceiver", "Received: " + intent.getAction());

        // The action is still logged when there is no listener, but no handling runs.
        if (listener == null) return;

        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                handleWifiState(intent);
                checkCaptivePortal();
                break;

            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                handleScanResults();
                break;

            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                handleNetworkState(intent);
                break;

            case ConnectivityManager.CONNECTIVITY_ACTION:
                checkCaptivePortal();
                break;
        }
    }

    private void handleWifiState(Intent intent) {
        // A missing extra defaults to the disabling state, so onWifiDisabling fires; any state
        // other than the four handled, such as WIFI_STATE_UNKNOWN, calls nothing.
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING);
        switch (state) {
            case WifiManager.WIFI_STATE_ENABLING:
                listener.onWifiEnabling();
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                listener.onWifiEnabled();
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                listener.onWifiDisabling();
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                listener.onWifiDisabled();
                break;
        }
    }

    private void checkCaptivePortal() {
        // NetworkCapabilities is only queried from API 23 on, so older devices get no validation
        // callback; it is also skipped when the current network is null or does not use the Wi-Fi
        // transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = WiFiManager.getInstance(BaseApp.getAppContext()).getNetworkCapabilities();
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogUtil.info("CaptivePortal2", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) + "");
                // NET_CAPABILITY_VALIDATED is true once the system has confirmed internet access
                // on the network, so false means the network has not been validated yet.
                listener.onCaptivePortalChecked(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        }
    }

    private void handleScanResults() {
        listener.onScanResultsAvailable();
    }

    private void handleNetworkState(Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

        // Only connected states are reported; disconnects and in-progress states are dropped here.
        if (networkInfo == null || !networkInfo.isConnected()) return;

        WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);

        LogUtil.info("NetworkInfo:", wifiInfo + " +wifiinfo");
        // Prefers the WifiInfo carried by the broadcast, and falls back to the current connection
        // info from the lib_base WiFiManager helper.
        if (wifiInfo != null) {
            listener.onWifiConnected(wifiInfo);
        } else {
            WifiInfo info = WiFiManager.getInstance(BaseApp.getAppContext()).getConnectionInfo();
            listener.onWifiConnected(info);
            LogUtil.info("NetworkInfo:", info + " +info");
        }
    }
}
