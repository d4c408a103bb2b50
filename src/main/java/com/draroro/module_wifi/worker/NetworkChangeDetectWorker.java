/*
 * Periodic work that moves the device to a clearly stronger saved Wi-Fi access point. doWork runs
 * detectNetworkChange, which reads the current connection, shows its BSSID and signal in a toast,
 * and then walks the scan results. It keeps the single strongest saved network that passes the
 * thresholds, so each run issues at most one connect call. The run reports success whether or not
 * anything changed.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;

import java.util.List;

public class NetworkChangeDetectWorker extends Worker {

    private WiFiManager wifiManager;

    public NetworkChangeDetectWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        wifiManager = WiFiManager.getInstance(context);
    }

    public void detectNetworkChange() {
        WifiInfo currentWifi  = wifiManager.getConnectionInfo();
        String currentMac = currentWifi.getBSSID();

        // With no BSSID there is nothing to compare against, so the run ends before any toast or
        // scan.
        if (currentMac == null) return;

        ToastUtils.postShort("Current:" + currentMac + "  Rssi:" + currentWifi.getRssi());

        int rssi = currentWifi.getRssi();

        List<ScanResult> scanResults = wifiManager.getScanResults();

        if (scanResults.isEmpty())  {
            ToastUtils.postShort("No available Wi-Fi nearby");
            return;
        }
        // -1 means no candidate yet, the same value getNetworkId gives for an SSID that is not
        // saved.
        int bestNetworkId = -1;
        int bestLevel = Integer.MIN_VALUE;
        for (ScanResult scanResult: wifiManager.getScanResults()) {
            int networkId = wifiManager.getNetworkId(scanResult.SSID);

            boolean isNetworkAlreadySaved = networkId != -1;

            // Switch to a saved access point whose signal is clearly stronger than the current one
            if (isNetworkAlreadySaved && !scanResult.BSSID.equals(currentMac) && scanResult.level > rssi + 15 && !currentMac.equals("00:00:00:00:00:00") && rssi != -127 && scanResult.level > -70) {
                // Example: at rssi -80 a level of -60 qualifies but -68 does not. Only the
                // strongest match is kept, and a single connect is issued after the loop.
                if (scanResult.level > bestLevel) {
                    bestLevel = scanResult.level;
                    bestNetworkId = networkId;
                }
            }
        }
        if (bestNetworkId != -1) {
            // The id comes from the SSID, so any access point of that saved network maps to the
            // same id and the connect targets the network, not the BSSID.
            wifiManager.connectToNetwork(bestNetworkId);
            wifiManager.getConnectionInfo();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        detectNetworkChange();
        return Result.success();
    }
}
