/*
 * Reports connectivity and works out the Wi-Fi subnet's broadcast address from DHCP data. The
 * system services come from the application context, either through BaseApp or through the context
 * passed in.
 */
package com.draroro.android.lib_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.draroro.android.lib_base.BaseApp;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtil {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as no network.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Broadcast address of the Wi-Fi network, from the DHCP address and netmask.
     */
    @SuppressWarnings("deprecation")
    public static InetAddress getBroadcastAddress(Context context) throws UnknownHostException {
        android.net.DhcpInfo dhcp = getWifiManager(context).getDhcpInfo();
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            // DhcpInfo keeps the address in little-endian order.
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        return InetAddress.getByAddress(quads);
    }
}
