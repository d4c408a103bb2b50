/*
 * Lists nearby Wi-Fi networks, marks the ones that have stored records in the local SSID database,
 * and connects to a tapped network with its stored password. initView preloads nearby SSID records
 * into the database, sets up the list and registers a WifiReceiver whose callbacks start fresh
 * scans through the view model. The view model reports results through onNetworksLoaded, which
 * hands the list to markKnownNetworks on a disk IO thread before the marked list is posted back to
 * the adapter. A tap sets pendingSsid, connectingSsid and connectRequested, shows a progress HUD
 * and starts a 20-second timeout. onWifiConnected later reads those fields to store the joined
 * network, dismiss the HUD and open the connection screen. Permission results gate location
 * observation in initView and the local location broadcast registration in onResume.
 */
package com.draroro.module_wifi.nearby;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.location.LocationManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.SnackbarUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityNearbyBinding;
import com.draroro.module_wifi.domain.NearbyNetwork;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.draroro.module_wifi.util.Utils;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class NearbyActivity extends BaseActivity<ActivityNearbyBinding, NearbyViewModel>
        implements NearbyNavigator,
        SharedPreferences.OnSharedPreferenceChangeListener {

    static final String TAG = NearbyActivity.class.getSimpleName();

    private WifiManager wifiManager;

    private WifiInfo wifiInfo;

    private NearbyAdapter adapter;

    private FirebaseAnalytics analytics;

    /**
     * True until the first onNetworksLoaded call fills the adapter directly. onStop sets it back,
     * so after each restart the raw list is shown once before marking finishes.
     */
    private boolean initialLoad = true;

    /**
     * SSID of the connected network. It is stripped of quotes everywhere except in initView, which
     * is why markKnownNetworks strips them again before comparing.
     */
    private String currentSsid;

    private WifiReceiver wifiReceiver;

    /**
     * Connecting spinner. When it is non-null and showing, the connection was started from this
     * screen, and onWifiConnected uses that to decide whether to announce success.
     */
    KProgressHUD progressHud;

    /**
     * SSID whose 20-second timeout is armed. It is cleared on success, on the no-record path and
     * by the timeout itself, so a timeout that finds another value, or none, stays silent.
     */
    String connectingSsid;

    /**
     * Set when the user taps a network. onWifiConnected saves the network id and MAC to
     * preferences only while this is true, and a disconnect clears it.
     */
    Boolean connectRequested = false;

    private LocationManager locationManager;

    private LocationReceiver locationReceiver;

    /**
     * Static, so it outlives this activity instance. When the connection to this SSID completes,
     * the connection screen is opened and the field is cleared.
     */
    static String pendingSsid;

    private GeofenceManager geofenceManager;

    /**
     * Receives the callbacks of the WifiReceiver registered in registerWifiReceiver. Scan results,
     * Wi-Fi enabled, disconnect and connect have effects; the remaining callbacks only log or have
     * empty bodies.
     */
    private WifiReceiverActionListener wifiActionListener = new WifiReceiverActionListener() {

        @Override
        public void onWifiScanResultBack() {
            LogUtil.debug(TAG, "onWifiScanResultBack...");

            // Each new batch of scan results makes a fresh view model rescan, which ends in
            // onNetworksLoaded.
            createViewModel().scanNearbyNetworks();
        }

        @Override
        public void onWifiClosing() {
            LogUtil.debug(TAG, "onWifiClosing...");
        }

        @Override
        public void onWifiClosed() {
            LogUtil.debug(TAG, "onWifiClosed...");
        }

        @Override
        public void onWifiOpening() {
            LogUtil.debug(TAG, "onWifiOpening...");
        }

        @Override
        public void onWifiConnecting() {

        }

        @Override
        public void onWifiOpened() {
            createViewModel().loadSSIDs();
        }

        @Override
        public void onWifiDisconnected() {
            // Clears the request so that a later, unrelated connection is not saved as the user's
            // chosen network.
            if (connectRequested) {
                connectRequested = false;
            }
        }

        @Override
        public void onConnectivityChanged() {

        }

        @Override
        public void onWifiConnected(WifiInfo wifiInfo) {
            LogUtil.debug(TAG, "onWifiConnected...");

            String ssid = wifiInfo.getSSID();
            String mac = wifiInfo.getBSSID();

            // Both values are needed: the SSID for matching and the toast, the BSSID as the MAC
            // handed to the connection screen.
            if (ssid != null && mac != null) {
                // WifiInfo reports SSIDs wrapped in double quotes, so "Cafe" with quotes becomes
                // Cafe and can be compared with the plain names in pendingSsid and the database.
                String ssidNoQuote = ssid.replace("\"", "");

                if (connectRequested) {
                    AppPreferencesHelper.getInstance()
                            .setCurrentNetworkId(wifiInfo.getSSID().replace("\"", ""));
                    AppPreferencesHelper.getInstance()
                            .setCurrentNetworkMac(wifiInfo.getBSSID().replace("\"", ""));
                }

                // Only a connection started from this screen has a showing HUD. Connections made
                // any other way skip the toast and the navigation but still update currentSsid and
                // trigger a rescan.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                    progressHud = null;
                    connectingSsid = null;

                    // Navigates only when the joined network is the one last tapped, so joining
                    // some other network does not open the connection screen.
                    if (!TextUtils.isEmpty(pendingSsid) && pendingSsid.equals(ssidNoQuote)) {
                        RouterUtils.openWifiConnection(ssidNoQuote, mac);

                        pendingSsid = null;
                    }

                    ToastUtils.showLong("You are connected to " + ssidNoQuote);
                }

                // currentSsid is updated before the rescan, so markKnownNetworks flags the newly
                // connected row as visible.
                currentSsid = wifiInfo.getSSID().replace("\"", "");

                createViewModel().scanNearbyNetworks();
            }
        }

        @Override
        public void onSupplicantStateChanged(boolean disconnected) {

        }
    };

    /**
     * Removes duplicates in place and keeps first-seen order, using SSID's own equals and
     * hashCode. For example [A, B, A] becomes [A, B].
     */
    private void removeDuplicateSsids(List<SSID> list) {
        Set<SSID> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    private void setupList() {
        // Pull-to-refresh goes through the view model; the spinner is stopped at the end of
        // markKnownNetworks.
        getBinding().srl.setOnRefreshListener(() -> createViewModel().refresh());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        adapter = new NearbyAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);

        createViewModel().setAdapter(adapter);

        adapter.addListener(new INearbyNetworkListener() {
            @Override
            public void onNetworkSelected(final String ssid, String capabilities, String mac) {
                // A purchase status of 0 blocks connecting. An indefinite snackbar offers the
                // payment screen and the tap goes no further.
                if (AppPreferencesHelper.getInstance().getPurchaseStatus() == 0) {
                    SnackbarUtil snackbarUtil = SnackbarUtil.create(
                            getBinding().recyclerView);
                    snackbarUtil.setMessage("To get access to this feature, " +
                            "please subscribe to a plan.");
                    snackbarUtil.setDuration(Snackbar.LENGTH_INDEFINITE);
                    snackbarUtil.setAction("View Plans", v -> {
                        RouterUtils.openPayment();
                    });
                    snackbarUtil.show();

                    return;
                }

                // The list is made non-clickable while the lookup runs. The background task below
                // sets it clickable again whether or not a record is found.
                getBinding().recyclerView.setClickable(false);

                pendingSsid = ssid;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressHud = KProgressHUD.create(NearbyActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(getString(R.string.connection_connecting))
                                .setAnimationSpeed(3)
                                .setCancellable(true)
                                .setDimAmount(0.5f);

                        progressHud.show();
                    }
                });

                // Set only when nothing is pending. A second tap during an attempt keeps the first
                // SSID, so only the first tap's timeout can report failure.
                if (connectingSsid == null) {
                    connectingSsid = ssid;
                }

                // The handler is bound to the calling thread's looper. After 20000 ms (20 s) it
                // reports failure only if this SSID is still the one connecting, meaning neither
                // onWifiConnected nor the no-record path has cleared it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressHud != null) {
                                    if (ssid.equals(connectingSsid)) {
                                        connectingSsid = null;

                                        handler.removeCallbacks(this::run);

                                        if (progressHud != null && progressHud.isShowing()) {
                                            progressHud.dismiss();

                                            ToastUtils.showShort("Failed to connect to this " +
                                                    "wifi, please try again later.");
                                        }
                                    }
                                }
                            }
                        });
                    }
                }, 20000);

                // The record lookup and the connection run on the disk IO executor because
                // findSSID queries the local database.
                new AppExecutors().getDiskIOExecutor()
                        .execute(() -> {
                            List<SSID> ssids = ChurDatabase.getInstance(NearbyActivity.this)
                                    .ssidDao().findSSID(ssid);

                            LogUtil.info("Find SSID", "" + ssids.size());

                            // Without a stored record there is no password to use. The HUD is
                            // closed and connectingSsid is cleared so the timeout stays silent;
                            // postShort shows the toast from this background thread.
                            if (ssids.size() == 0) {
                                progressHud.dismiss();
                                connectingSsid = null;

                                getBinding().recyclerView.setClickable(true);
                                ToastUtils.postShort("No stored record for this wifi.");

                                return;
                            }

                            // The loop breaks after its first pass, so only the first record is
                            // used. A network already saved on the device connects with its saved
                            // configuration. Otherwise a configuration is built from the stored
                            // password, passing 3 when the capabilities mention WPA and 1 when
                            // they do not. The WPA branch uses the tapped ssid as the name, and
                            // the other branch uses the record's name.
                            for (SSID s : ssids) {
                                WiFiManager wiFiManager = WiFiManager.getInstance(NearbyActivity.this);
                                if (wiFiManager.isNetworkSaved(s.getName())) {
                                    wiFiManager.connect(wiFiManager.getSavedConfiguration(s.getName()));
                                } else {
                                    if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                                        wiFiManager.connect(wiFiManager.createConfiguration(ssid, s.getPassword(), 3));
                                    } else {
                                        wiFiManager.connect(wiFiManager.createConfiguration(s.getName(), s.getPassword(), 1));
                                    }
                                }

                                break;
                            }

                            getBinding().recyclerView.setClickable(true);
                        });

                // Set right after the lookup is queued; onWifiConnected reads it when the
                // connection arrives.
                connectRequested = true;

                LogUtil.info(TAG, "Clicked: " + ssid + ", " + mac);
            }
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        // Pre load nearby ssid data
        preloadNearbySsids();

        geofenceManager = GeofenceManager.getInstance(this);

        locationReceiver = new LocationReceiver();

        // Initialize nearby list view
        setupList();

        // Register WIFI receiver.
        registerWifiReceiver();

        createViewModel().resetScan();

        createViewModel().scanNearbyNetworks();

        analytics = FirebaseAnalytics.getInstance(this);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // This reading keeps the quotes; onResume reads the connection again and strips them.
        wifiInfo = wifiManager.getConnectionInfo();

        currentSsid = wifiInfo.getSSID();

        // Request code 35. When permission is granted, a LocationManager is observed with this
        // activity as lifecycle owner and each fix is only logged. A denial has no effect here,
        // unlike in onResume.
        checkAndRequestPermissions(
                getString(R.string.permission_desc),
                new String[]{"android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                35, new PermissionResultListener() {
                    @Override
                    public void onPermissionDenied() {

                    }

                    @Override
                    public void onPermissionGranted() {
                        locationManager = new LocationManager(NearbyActivity.this);

                        locationManager.observe(
                                NearbyActivity.this, new Observer<Location>() {
                                    @Override
                                    public void onChanged(Location location) {
                                        if (location != null) {
                                            LogUtil.info(TAG,
                                                    location.getLatitude() + "," + location.getLongitude());
                                        } else {
                                            LogUtil.info(TAG, "No Location...");
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The HUD is dismissed so it does not outlive the window, and the Wi-Fi receiver from
        // initView is unregistered. Setting the field to null means a second pass skips the
        // unregister.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
        progressHud = null;

        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration made in onResume's permission callback.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        getBinding().srl.setEnabled(true);

        // Here a denial shows a toast and exits the app through BaseApp.exit. A grant registers
        // locationReceiver for the foreground service's location broadcast action.
        checkAndRequestPermissions(getString(R.string.permission_desc),
                new String[]{"android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                35, new PermissionResultListener() {
                    @Override
                    public void onPermissionDenied() {
                        LogUtil.info(TAG, "Permission Denied");

                        ToastUtils.showShort("No Location service permission, the app exits.");
                        BaseApp.exit();
                    }

                    @Override
                    public void onPermissionGranted() {
                        LocalBroadcastManager
                                .getInstance(NearbyActivity.this).registerReceiver(
                                locationReceiver,
                                new IntentFilter("com.draroro.module_wifi.service.autoconnectionforegroundservice.broadcast")
                        );
                    }
                });

        // Reads the connection again in case it changed while paused, stripping quotes so the name
        // matches stored names.
        wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo.getSSID() != null) {
            currentSsid = wifiInfo.getSSID().replace("\"", "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The preference listener is registered only between onStart and onStop; its callback has
        // an empty body.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onStop() {
        // The next start shows the first result set right away again.
        initialLoad = true;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.unregisterOnSharedPreferenceChangeListener(this);

        super.onStop();
    }

    /**
     * Builds a new NearbyViewModel on each call, wired to the preferences helper and with this
     * activity as navigator. Each call site in this class therefore works with its own instance.
     */
    @Override
    public NearbyViewModel createViewModel() {
        NearbyViewModel mNearbyViewModel =
                new NearbyViewModel(AppPreferencesHelper.getInstance(), this);

        mNearbyViewModel.setNavigator(this);

        return mNearbyViewModel;
    }

    @Override
    public void onNetworksLoaded(final List<NearbyNetwork> networks) {
        // The first result set after a start goes straight to the adapter, so the list appears
        // before database marking finishes. Later result sets appear only after marking.
        if (initialLoad) {
            adapter.setItems(networks);

            initialLoad = false;
        }

        // Copies the results into a Vector on a disk IO thread. markKnownNetworks then queues its
        // own disk IO task to do the work.
        new AppExecutors().getDiskIOExecutor()
                .execute(() -> {
                    Vector<NearbyNetwork> nearbyNetworksVector = new Vector<>();
                    nearbyNetworksVector.removeAllElements();
                    nearbyNetworksVector.addAll(networks);

                    markKnownNetworks(nearbyNetworksVector);
                });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }

    /**
     * For each nearby network, looks up stored records by its securityType value, which holds the
     * SSID name. Rows without records get a null status. Rows with records get a status text, are
     * selected, and move toward the front. The marked Vector then replaces the adapter's items on
     * the UI thread and the refresh spinner stops.
     */
    public void markKnownNetworks(Vector<NearbyNetwork> nearbyNetworksVector) {
        LogUtil.info(TAG, " Finding.....");

        SSIDDao ssidDao = ChurDatabase.getInstance(NearbyActivity.this).ssidDao();

        new AppExecutors().getDiskIOExecutor()
                .execute(
                        () -> {
                            if (!nearbyNetworksVector.isEmpty()) {
                                // i is the next front slot: each network with records is swapped
                                // into position i, so known networks gather at the start in the
                                // order they were met. Example: [X, K1, Y, K2] with K1 and K2
                                // known gives swap(0,1) to make [K1, X, Y, K2], then swap(1,3) to
                                // make [K1, K2, Y, X].
                                int i = 0;
                                LogUtil.info(TAG, "Size: " + nearbyNetworksVector.size());

                                for (NearbyNetwork nearbyNetwork : nearbyNetworksVector) {
                                    // The adapter also passes securityType as the ssid when a row
                                    // is tapped.
                                    List<SSID> ssids = ssidDao.findSSID(nearbyNetwork.securityType.get());
                                    removeDuplicateSsids(ssids);

                                    if (ssids.isEmpty()) {
                                        nearbyNetwork.statusText.set(null);
                                    } else {
                                        for (SSID ssid : ssids) {
                                            // Both MACs need a colon; if either lacks one, the
                                            // rest of this network's records are skipped. The
                                            // prefixes taken before the last colon are only
                                            // logged.
                                            int indexInSSIDMac = ssid.getMac().lastIndexOf(":");
                                            int indexInNearbyNetworkMac =
                                                    nearbyNetwork.frequencyText.get().lastIndexOf(":");

                                            if (indexInSSIDMac == -1 || indexInNearbyNetworkMac == -1) {
                                                break;
                                            } else {
                                                String ssidMac = ssid.getMac().substring(0, indexInSSIDMac);
                                                String networkMac = nearbyNetwork.frequencyText.get().substring(0, indexInNearbyNetworkMac);

                                                // Marks the row visible when it is the connected
                                                // network. Quotes are stripped because currentSsid
                                                // can still carry them from initView.
                                                if (!TextUtils.isEmpty(currentSsid) && nearbyNetwork.securityType.get().equals(currentSsid.replace("\"", ""))) {
                                                    // This is the connected network.
                                                    nearbyNetwork.visible.set(true);
                                                }

                                                LogUtil.info(TAG, " MAC:" + ssidMac + ", " + networkMac + ", " + ssid.getName() + ", " + nearbyNetwork.securityType.get());

                                                // frequencyText holds the row's MAC. A
                                                // case-insensitive exact match sets the stronger
                                                // status and ends the search. A mismatch sets the
                                                // weaker status and keeps checking, so a later
                                                // record can still upgrade the row.
                                                if (ssid.getMac().equalsIgnoreCase(nearbyNetwork.frequencyText.get())) {
                                                    // this is a registered network
                                                    nearbyNetwork.statusText.set("Connect with ACME");
                                                    nearbyNetwork.selected.set(true);

                                                    Collections.swap(nearbyNetworksVector, i, nearbyNetworksVector.indexOf(nearbyNetwork));

                                                    break;
                                                } else {
                                                    nearbyNetwork.statusText.set("Checked for ACME");
                                                    nearbyNetwork.selected.set(true);

                                                    // Once the row already sits at slot i, this is a
                                                    // swap of i with itself and changes nothing.
                                                    Collections.swap(nearbyNetworksVector, i, nearbyNetworksVector.indexOf(nearbyNetwork));
                                                }
                                            }
                                        }

                                        // Only networks with stored records advance the swap position
                                        i++;
                                    }
                                }
                            } else {
                                ToastUtils.postShort("No Available ACME Wi-Fi nearby!");
                            }

                            // The adapter and the refresh indicator are touched only on the UI
                            // thread. This also runs when the list was empty, which stops the
                            // spinner.
                            runOnUiThread(() -> {
                                adapter.setItems(nearbyNetworksVector);

                                getBinding().srl.setRefreshing(false);
                            });
                        }
                );
    }

    /**
     * Fetches SSID records around the saved location from the repository without caching, using
     * the radius argument "2". It then saves them locally so the findSSID lookups in the tap and
     * marking paths can match them. A failure at either stage is only logged.
     */
    private void preloadNearbySsids() {
        ChurDatabase database = ChurDatabase.getInstance(getApplicationContext());
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(
                new AppExecutors(), database.ssidDao());
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
        repository.getSSIDsByRadiusWithoutCaching(
                AppPreferencesHelper.getInstance().getLocation(),
                "2",
                new SSIDDataSource.LoadSSIDDatumCallback() {
                    @Override
                    public void onSSIDsLoaded(List<SSID> ssids) {
                        repository.saveSSIDsData(
                                ssids, new SSIDDataSource.LoadSSIDDatumCallback() {
                                    @Override
                                    public void onDataNotAvailable() {
                                        LogUtil.error("SSID", "Preload nearby SSIDs failed (local)");
                                    }

                                    @Override
                                    public void onSSIDsLoaded(List<SSID> ssids) {
                                        LogUtil.info("SSID", "Preload nearby SSIDs success");
                                    }
                                });
                    }

                    @Override
                    public void onDataNotAvailable() {
                        LogUtil.error("SSID", "Preload nearby SSIDs failed (server)");
                    }
                });
    }

    /**
     * Registered against this activity and unregistered in onDestroy. The listed actions cover
     * Wi-Fi on/off, supplicant state, scan results, network state and connectivity changes.
     */
    private void registerWifiReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiReceiver = new WifiReceiver(wifiActionListener);

        registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * While the activity is resumed, receives locations broadcast locally by the foreground
     * service and only logs them.
     */
    private class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra(
                    "com.draroro.module_wifi.service.autoconnectionforegroundservice.location");

            if (location != null) {
                LogUtil.info(TAG, Utils.formatLocation(location));
            }
        }
    }
}
