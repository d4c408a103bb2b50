/*
 * Keeps a foreground service that listens for Wi-Fi scan results and network-provider location
 * updates, and tries to join a nearby network whose password is held in the SSID table. Control
 * runs in a loop. onStartCommand registers the scan receiver, asks for location updates and starts
 * a first scan. Each location update is broadcast locally and starts another scan, and each
 * finished scan runs autoConnect on a disk executor. The running flag ties registration in
 * onStartCommand to cleanup in onDestroy, so receiver and listener are registered once per service
 * instance and removed only when they were registered.
 */
package com.draroro.module_wifi.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.draroro.android.lib_base.notification.NotificationFactory;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.worker.NetworkChangeDetectWorker;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

/**
 * The automatic connection service, driven by two actions: START keeps it in the foreground, STOP
 * (also delivered through startForegroundService) ends it. While it runs, each scan joins the first
 * nearby network whose password is stored (off Wi-Fi) or looks for a clearly stronger saved access
 * point (on Wi-Fi), and each location is broadcast locally to the screens.
 */
public class AutoConnectionService extends Service {
    /**
     * Action of the intent that stops the service; any other action, or none, counts as a start.
     */
    private static final String ACTION_STOP = "com.draroro.module_wifi.service.autoconnectionforegroundservice.stop";
    /**
     * Local broadcast action sent for each location update, carrying the Location as a Parcelable
     * extra under EXTRA_LOCATION.
     */
    static final String ACTION_BROADCAST = "com.draroro.module_wifi.service.autoconnectionforegroundservice.broadcast";
    static final String EXTRA_LOCATION = "com.draroro.module_wifi.service.autoconnectionforegroundservice.location";

    /**
     * Set on the first start command of this instance. Later start commands skip registration, and
     * onDestroy only unregisters when it is set, since unregistering a receiver that was never
     * registered throws.
     */
    private boolean running;

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // autoConnect reads the database and changes the Wi-Fi connection, so it is handed to
            // a disk executor instead of running on the main thread that delivers onReceive.
            new AppExecutors().getDiskIOExecutor().execute(AutoConnectionService.this::autoConnect);
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Screens listening through LocalBroadcastManager get each location; the broadcast
            // stays inside the app process.
            LocalBroadcastManager.getInstance(AutoConnectionService.this)
                    .sendBroadcast(new Intent(ACTION_BROADCAST).putExtra(EXTRA_LOCATION, location));
            // Each location also starts a scan, whose results come back through scanReceiver and
            // so drive autoConnect; scans therefore follow the rhythm of location updates.
            WiFiManager.getInstance(AutoConnectionService.this).startScan();
        }

        // Provider callbacks do nothing; the service reacts only to locations and scan results.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // started through startForegroundService, so it must go to the foreground even to stop
        startForeground(1110, NotificationFactory.createNotification(getApplicationContext()));
        // A null intent comes when the system recreates the sticky service, and is treated as a
        // start. On stop, stopForeground(true) also removes the notification just posted.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        // On a repeated start the receiver and location listener already exist, so only the
        // foreground notification is posted again.
        if (!running) {
            running = true;
            registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            // Without fine location permission no location updates arrive, and autoConnect runs
            // only on the first scan below and on any scan results the system broadcasts. Updates
            // come from the network provider at least 60000 ms (one minute) and 50 metres apart,
            // on the main looper.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 60000, 50, locationListener, Looper.getMainLooper());
            }
            // First scan, so a connection is tried without waiting for a location.
            WiFiManager.getInstance(this).startScan();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null intent handled above.
        return START_STICKY;
    }

    /**
     * Connecting with a stored password is what a plan pays for: without one nothing is joined.
     */
    void autoConnect() {
        if (AppPreferencesHelper.getInstance().getPurchaseStatus() == 0) return;
        WiFiManager wiFiManager = WiFiManager.getInstance(this);
        // When getNetworkType reports 1, nothing is joined here. The check goes to
        // NetworkChangeDetectWorker, and KEEP under the unique name means a check already queued
        // or running is not replaced by a second one.
        if (WiFiManager.getNetworkType(this) == 1) {
            WorkManager.getInstance(this).enqueueUniqueWork("network_change_detect", ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.from(NetworkChangeDetectWorker.class));
            return;
        }
        // Results are walked in the order WiFiManager returns them, and only the first one whose
        // SSID matches stored rows is tried. An empty scan list or no match leaves the connection
        // as it is.
        for (ScanResult result : wiFiManager.getScanResults()) {
            List<SSID> ssids = ChurDatabase.getInstance(this).ssidDao().findSSID(result.SSID);
            if (ssids.isEmpty()) continue;
            // the network being joined, reported by WifiReceiver if its authentication fails
            AppPreferencesHelper.getInstance().setAttemptSsid(result.SSID);
            AppPreferencesHelper.getInstance().setAttemptMac(result.BSSID);
            // A network the system already has saved is joined with its own configuration, so the
            // stored password is used only for networks not yet saved. When several rows share the
            // SSID, the first row's password is taken. The security argument is 3 when the
            // capabilities text contains WPA in any case, such as [WPA2-PSK-CCMP][ESS], and 1
            // otherwise.
            if (wiFiManager.isNetworkSaved(result.SSID)) {
                wiFiManager.connect(wiFiManager.getSavedConfiguration(result.SSID));
            } else {
                wiFiManager.connect(wiFiManager.createConfiguration(result.SSID, ssids.get(0).getPassword(),
                        result.capabilities.toUpperCase().contains("WPA") ? 3 : 1));
            }
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (running) {
            unregisterReceiver(scanReceiver);
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only driven through start commands.
        return null;
    }
}
