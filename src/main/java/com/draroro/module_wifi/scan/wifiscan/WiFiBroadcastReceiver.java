/*
 * Turns each scan results broadcast into a fresh per-channel grouping of access points and hands
 * it to the owner through a Handler. onReceive copies every scan result into a RouterInfo, files
 * it under the channel that channelOf computes, sorts each group with RouterComparator, then sends
 * the whole array. The scan state LiveData is separate and changes only through setScanState.
 */
package com.draroro.module_wifi.scan.wifiscan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draroro.module_wifi.domain.RouterInfo;
import com.draroro.module_wifi.domain.RouterList;
import com.draroro.module_wifi.util.RouterComparator;

import java.util.Collections;

/**
 * On each finished scan, posts message 10 to the handler with the access points grouped by channel
 * (a SparseArray of RouterList, each list strongest first).
 */
public class WiFiBroadcastReceiver extends BroadcastReceiver {
    private final WifiManager wifiManager;
    private final Handler handler;
    private final MutableLiveData<Boolean> scanState = new MutableLiveData<>();

    public WiFiBroadcastReceiver(WifiManager wifiManager, Handler handler) {
        this.wifiManager = wifiManager;
        this.handler = handler;
    }

    public LiveData<Boolean> getScanState() {
        return scanState;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setScanState(boolean scanning) {
        scanState.setValue(scanning);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered to this receiver are ignored.
        if (!WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            return;
        }
        SparseArray<RouterList> channels = new SparseArray<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            RouterInfo router = new RouterInfo();
            router.ssid = result.SSID;
            router.mac = result.BSSID;
            router.security = result.capabilities;
            router.frequency = result.frequency;
            router.channel = channelOf(result.frequency);
            router.strength = result.level;
            // The level is negated: -40 dBm gives key 40 and -80 dBm gives key 80, so the stronger
            // signal has the smaller key.
            router.sortKey = -result.level;
            RouterList list = channels.get(router.channel);
            if (list == null) {
                list = new RouterList();
                channels.put(router.channel, list);
            }
            list.routers.add(router);
        }
        for (int i = 0; i < channels.size(); i++) {
            Collections.sort(channels.valueAt(i).routers, new RouterComparator());
        }
        // Sent even when the scan returned nothing, in which case the array is empty.
        handler.obtainMessage(10, channels).sendToTarget();
    }

    /**
     * 2412 MHz is channel 1, 2484 MHz channel 14, 5180 MHz channel 36.
     */
    static int channelOf(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        // For example, 2437 MHz gives (2437 - 2407) / 5 = 6, and 5745 MHz gives (5745 - 5000) / 5
        // = 149.
        return frequency < 5000 ? (frequency - 2407) / 5 : (frequency - 5000) / 5;
    }
}
