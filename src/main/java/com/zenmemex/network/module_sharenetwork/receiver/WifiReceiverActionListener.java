/*
 * Callbacks WifiReceiver makes on its listener: one per Wi-Fi enable or disable state, one when
 * scan results arrive, one with the connected WifiInfo, and one with the validation result.
 */
package com.zenmemex.network.module_sharenetwork.receiver;

import android.net.wifi.WifiInfo;

public interface WifiReceiverActionListener {

    /**
     * WiFi正在打开
     */
    void onWifiEnabling();

    /**
     * WiFi打开
     */
    void onWifiEnabled();

    /**
     * Wifi正在关闭
     */
    void onWifiDisabling();

    /**
     * Wifi关闭
     */
    void onWifiDisabled();

    /**
     * 扫描结果出来
     */
    void onScanResultsAvailable();

    /**
     * 网络连接成功
     */
    void onWifiConnected(WifiInfo wifiInfo);

    /**
     * 网络验证结果
     */
    void onCaptivePortalChecked(boolean validated);

}
