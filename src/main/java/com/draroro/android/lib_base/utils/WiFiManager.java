/*
 * Wraps the platform Wi-Fi and connectivity services behind a process-wide singleton, for
 * scanning, reading the current link, and managing saved networks. Saved networks are matched by
 * their SSID with quotes stripped, while createConfiguration adds the quotes back. Joining a
 * network goes through connect, which first saves a configuration that has no network id and then
 * passes the id to connectToNetwork; that method disconnects, enables the chosen network
 * (disabling the others) and reconnects. getNetworkType is static and needs no instance.
 */
package com.draroro.android.lib_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi helper over the platform WifiManager and ConnectivityManager.
 */
@SuppressWarnings("deprecation")
@SuppressLint("MissingPermission")
public class WiFiManager {
    /** createConfiguration types */
    private static final int TYPE_NO_PASSWORD = 1;
    /**
     * WEP and WPA choose the key fields createConfiguration fills; any other type value gets an
     * open configuration.
     */
    private static final int TYPE_WEP = 2;
    private static final int TYPE_WPA = 3;

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static WiFiManager instance;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;

    private WiFiManager(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized WiFiManager getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the services outlive any Activity; later calls
            // ignore their context argument.
            instance = new WiFiManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 0 = no connected network, 1 = Wi-Fi, 2 = mobile, 3 = any other kind.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also gives 0.
        if (info == null || !info.isConnected()) return 0;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Capabilities of the active network, or null when there is none.
     */
    public NetworkCapabilities getNetworkCapabilities() {
        return connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    }

    public void startScan() {
        wifiManager.startScan();
    }

    /**
     * Results of the last scan; never null.
     */
    public List<ScanResult> getScanResults() {
        List<ScanResult> results = wifiManager.getScanResults();
        // A null list from the platform becomes an empty list, so callers can loop without a null
        // check.
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    public void enableWifi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public int calculateSignalLevel(int rssi, int levels) {
        // The result lies in 0..levels-1; a stronger rssi never gives a lower level.
        return WifiManager.calculateSignalLevel(rssi, levels);
    }

    /**
     * Removes every network configuration saved on the device.
     */
    public void clearSavedNetworks() {
        for (WifiConfiguration config : getConfiguredNetworks()) {
            wifiManager.removeNetwork(config.networkId);
        }
        // Persists the removals made in the loop above.
        wifiManager.saveConfiguration();
    }

    /**
     * Network id of the saved configuration for this SSID, or -1 when none is saved.
     */
    public int getNetworkId(String ssid) {
        WifiConfiguration config = getSavedConfiguration(ssid);
        // -1 is the same value connect treats as "not saved yet".
        return config == null ? -1 : config.networkId;
    }

    public void connectToNetwork(int netId) {
        wifiManager.disconnect();
        // The true flag disables the other saved networks, so the device joins this one rather
        // than returning to its previous network.
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
    }

    public boolean isNetworkSaved(String ssid) {
        return getSavedConfiguration(ssid) != null;
    }

    /**
     * The saved configuration whose SSID (quoted or not) matches, or null.
     */
    public WifiConfiguration getSavedConfiguration(String ssid) {
        for (WifiConfiguration config : getConfiguredNetworks()) {
            // All quote characters are stripped from the stored SSID, so stored "\"Home\"" matches
            // the argument Home; an argument written with quotes, or a null one, never matches.
            if (config.SSID != null && config.SSID.replace("\"", "").equals(ssid)) {
                return config;
            }
        }
        return null;
    }

    /**
     * A configuration for ssid; type is TYPE_NO_PASSWORD, TYPE_WEP or TYPE_WPA.
     */
    public WifiConfiguration createConfiguration(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // The platform expects a plain-text SSID wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        if (type == TYPE_WPA) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else if (type == TYPE_WEP) {
            // The password goes into key slot 0, and wepTxKeyIndex 0 makes that slot the one used
            // for sending.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return config;
    }

    /**
     * Saves the configuration when it has no network id yet, then connects to it.
     */
    public void connect(WifiConfiguration config) {
        if (config == null) return;
        // A fresh WifiConfiguration has network id -1, so it is added first; addNetwork returns -1
        // when it fails, and then nothing is connected.
        int netId = config.networkId != -1 ? config.networkId : wifiManager.addNetwork(config);
        if (netId != -1) {
            connectToNetwork(netId);
        }
    }

    private List<WifiConfiguration> getConfiguredNetworks() {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        // Empty instead of null, so clearSavedNetworks and getSavedConfiguration can loop without
        // checks.
        return configs == null ? new ArrayList<WifiConfiguration>() : configs;
    }
}
