/*
 * Finds the device's Wi-Fi hardware address by walking the network interfaces for the one named
 * wlan0, formatting its bytes as lower-case hex pairs. When no such interface reports an address,
 * or listing fails, it asks WifiManager instead.
 */
package com.draroro.android.lib_base.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public class MacUtil {

    /**
     * The Wi-Fi interface's hardware address as "aa:bb:cc:dd:ee:ff"; where the system hides it,
     * what WifiInfo reports.
     */
    @SuppressWarnings("deprecation")
    public static String getMacAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // A null enumeration becomes an empty list, so the loop is skipped and the WifiManager
            // fallback runs.
            for (NetworkInterface nif : interfaces == null ? new ArrayList<NetworkInterface>() : Collections.list(interfaces)) {
                byte[] mac = nif.getHardwareAddress();
                // Only the interface named wlan0 (any case) with a readable address counts; the
                // first such one ends the search.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // %02x on a byte prints exactly two hex digits, negative bytes included, so
                    // bytes 0x02 and 0xA1 give "02:a1".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            // Listing failures are only logged, so control still reaches the WifiManager fallback.
            LogUtil.error("MacUtil", "no interfaces: " + e.getMessage());
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo().getMacAddress();
    }
}
