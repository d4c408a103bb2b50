/*
 * Home screen that shows whether Wi-Fi is on, off, connected or disconnected and reacts to Wi-Fi
 * broadcasts through wifiListener. It also follows location fixes to either refresh the nearby
 * SSID cache or queue a location upload. initView wires the managers, registers the Wi-Fi and
 * shutdown receivers (released in onDestroyView), starts a download or a local-cache check, and
 * runs first-login, guide and trial-worker setup. onResume refreshes Wi-Fi state, profile
 * completeness and purchase status, and HomeViewModel reports back through the HomeNavigator
 * methods. The wifiEnabled flag is shared by updateWifiState, toggleWifi and the listener
 * callbacks.
 */
package com.draroro.app.android.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.R;
import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.dialogs.ProfileDialogFragment;
import com.draroro.android.lib_base.location.LocationManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MacUtil;
import com.draroro.android.lib_base.utils.MapUtil;
import com.draroro.android.lib_base.utils.NotificationUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.android.module_login.trial.TrialStatusWorker;
import com.draroro.app.android.App;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.databinding.FragmentHomeBinding;
import com.draroro.app.android.dialog.AutoConnectOffDialog;
import com.draroro.app.android.worker.WiFiLocationUploadWorker;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.draroro.module_wifi.receiver.ShutdownBroadcastReceiver;
import com.draroro.module_wifi.service.DataMonitoringService;
import com.draroro.module_wifi.util.Utils;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Implements HomeNavigator so the view model can call back into the screen. It implements
 * OnLocationSettingListener so locationManager can ask it to resolve location-settings problems.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements HomeNavigator, LocationManager.OnLocationSettingListener {

    private static final String TAG = "HomeFragment";

    private FirebaseAnalytics analytics;
    private GeofenceManager geofenceManager;
    private WifiReceiver wifiReceiver;
    private ShutdownBroadcastReceiver shutdownBroadcastReceiver;

    private LocationManager locationManager;
    private WifiManager wifiManager;
    /**
     * Cached copy of whether Wi-Fi is on. toggleWifi decides which way to switch from this flag
     * rather than asking WifiManager again.
     */
    private boolean wifiEnabled;

    /**
     * Called from initView and again on every onWifiConnected. Each new fix is compared against
     * the stored centre.
     */
    private void observeLocation() {
        locationManager.observe(this, new Observer<Location>() {
            @Override
            public void onChanged(final Location location) {

                // The stored location must be a "lat,lng" string. It is split twice, taking index
                // 0 as latitude and index 1 as longitude.
                double radiusLat = Double.parseDouble(AppPreferencesHelper.getInstance().getLocation().split(",")[0]);
                double radiusLng = Double.parseDouble(AppPreferencesHelper.getInstance().getLocation().split(",")[1]);

                LogUtil.verbose("Location", radiusLat + "," + radiusLng + "," + location.getLatitude() + "," + location.getLongitude());

                // A move of more than 9 * 1000 in MapUtil.getDistance's units counts as a new
                // area: the radius resets to "10", the centre moves and the SSID cache resyncs. A
                // smaller move of more than 10 only moves the centre and queues an upload. For
                // example, a distance of 500 takes the second branch, and a distance of 5 changes
                // nothing.
                if (MapUtil.getDistance(radiusLat, radiusLng, location.getLatitude(), location.getLongitude()) > 9 * 1000) {
                    AppPreferencesHelper.getInstance().setRadius("10");
                    AppPreferencesHelper.getInstance().setLocation(location.getLatitude() + "," + location.getLongitude());
                    createViewModel().syncSsidCache(HomeFragment.this.getActivity());
                } else {
                    if (MapUtil.getDistance(radiusLat, radiusLng, location.getLatitude(), location.getLongitude()) > 10) {
                        AppPreferencesHelper.getInstance().setLocation(location.getLatitude() + "," + location.getLongitude());
                        enqueueLocationUpload(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                    }
                }
            }
        });

    }

    private void updateWifiState() {
        // Reads the system Wi-Fi state into wifiEnabled and makes the header switch match it. This
        // runs from initView and again on every onResume.
        wifiEnabled = wifiManager.isWifiEnabled();
        if (wifiEnabled) {
            showWifiOpened();
        } else {
            showWifiClosed();
        }
    }

    @Override
    public int getVariableId() {
        return 59;
    }

    @Override
    public int getLayoutId() {
        return com.draroro.app.android.wifipass.R.layout.fragment_home;
    }

    /**
     * Wi-Fi state, supplicant, scan-result, network-state and connectivity actions all feed
     * wifiListener. A separate receiver handles device shutdown.
     */
    private void registerWifiReceivers() {
        // register broadcast receivers for wifi state changes and device shutdown
        IntentFilter wifiIntentFilter = new IntentFilter();
        wifiIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        wifiIntentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        wifiIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        wifiIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        wifiIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiReceiver = new WifiReceiver(wifiListener);
        // The receiver object exists before this check. If there is no activity, nothing is
        // registered and shutdownBroadcastReceiver stays null, which onDestroyView relies on.
        if (getActivity() == null) return;
        getActivity().registerReceiver(wifiReceiver, wifiIntentFilter);

        IntentFilter shutdownIntentFilter = new IntentFilter();
        shutdownIntentFilter.addAction("android.intent.action.ACTION_SHUTDOWN");
        shutdownBroadcastReceiver = new ShutdownBroadcastReceiver();
        getActivity().registerReceiver(shutdownBroadcastReceiver, shutdownIntentFilter);
    }

    @Override
    public void onDestroyView() {
        // Both receivers are registered together, so a non-null shutdownBroadcastReceiver marks
        // that both need unregistering. Nulling it afterwards prevents a second unregister.
        if (shutdownBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(wifiReceiver);
            getActivity().unregisterReceiver(shutdownBroadcastReceiver);
            shutdownBroadcastReceiver = null;
        }
        super.onDestroyView();
    }

    private void scanWifiNetworks() {
        // startScan runs off the main thread on a pool thread. shutdown lets the one queued task
        // finish and then lets the pool's threads end.
        ExecutorService executor = Executors.newFixedThreadPool(3);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                WiFiManager.getInstance(getContext()).startScan();
            }
        });
        executor.shutdown();
    }

    /**
     * Translates WifiReceiver broadcasts into header updates, analytics events and preference
     * changes. Several callbacks are left empty.
     */
    private WifiReceiverActionListener wifiListener = new WifiReceiverActionListener() {
        @Override
        public void onWifiStateChanged(boolean enable) {

        }

        @Override
        public void onWifiClosing() {
            LogUtil.debug(TAG, "onWifiClosing...");
        }

        @Override
        public void onWifiOpened() {

        }

        @Override
        public void onWifiClosed() {
            // Broadcasts can arrive after the fragment has detached. The binding and getString
            // need an attached fragment, so the work stops here.
            if (!isAdded()) return;
            LogUtil.debug(TAG, "onWifiClosed...");
            AppPreferencesHelper.getInstance().setWifiConnected(false);
            wifiEnabled = false;
            getBinding().viewHeader.actionIcon.setImageResource(R.drawable.ic_home_ofline);
            // With Wi-Fi off, a network reported by isNetworkAvailable means cellular: the header
            // shows the cellular label plus the disconnected switch state. Otherwise it shows the
            // offline label.
            if (!isNetworkAvailable()) {
                getBinding().viewHeader.onlineNetworkView.setText(getString(com.draroro.app.android.wifipass.R.string.nearby_offline));
                getBinding().viewHeaderWifipass.onlineLabel.setText(getString(com.draroro.app.android.wifipass.R.string.nearby_offline));
            } else {
                getBinding().viewHeader.onlineNetworkView.setText(getString(com.draroro.app.android.wifipass.R.string.nearby_cellular));
                getBinding().viewHeaderWifipass.onlineLabel.setText(getString(com.draroro.app.android.wifipass.R.string.nearby_cellular));
                showWifiDisconnected();
            }
            // Reloads the local SSID list around the stored centre with radius "10.0", as
            // onWifiDisconnected does.
            createViewModel().loadLocalSsids(AppPreferencesHelper.getInstance().getLocation(), "10.0");
        }

        @Override
        public void onWifiOpening() {
            LogUtil.debug(TAG, "onWifiOpening...");
        }

        @Override
        public void onWifiScanResultBack() {
            LogUtil.debug(TAG, "onWifiScanResultBack...");
        }

        @Override
        public void onNoNetwork() {
            LogUtil.debug(TAG, "onNoNetwork..., isAdded:" + isAdded());
            // Same detachment guard as the other callbacks. Only the logging above runs when the
            // fragment is not added.
            if (!isAdded()) return;
            getBinding().viewHeader.onlineNetworkView.setText(getString(com.draroro.app.android.wifipass.R.string.nearby_offline));
            getBinding().viewHeader.actionIcon.setImageResource(R.drawable.ic_home_ofline);
            wifiEnabled = false;
        }

        @Override
        public void onWifiConnecting() {

        }

        @Override
        public void onWifiDisconnected() {
            if (!isAdded()) return;
            LogUtil.debug(TAG, "onWifiDisconnected...");
            RecordAnalytics.logEvent(analytics, "DISCONNECT_NETWORK");
            showWifiDisconnected();

            createViewModel().loadLocalSsids(AppPreferencesHelper.getInstance().getLocation(), "10.0");
            LogUtil.debug(TAG, "onWifiDisconnected...");
        }

        @Override
        public void onWifiConnected(WifiInfo wifiInfo) {
            LogUtil.info(TAG, "onWifiConnected... " + isAdded());
            RecordAnalytics.logEvent(analytics, "CONNECT_NETWORK");
            // The connect event is logged before this guard, so analytics records it even when the
            // fragment is detached.
            if (!isAdded()) return;
            observeLocation();
            // Android reports UTF-8 SSIDs wrapped in double quotes, so the quotes are stripped;
            // for example "\"Home\"" displays as Home.
            getBinding().viewHeader.onlineNetworkView.setText(wifiInfo.getSSID().replace("\"", ""));
            getBinding().viewHeaderWifipass.onlineLabel.setText(wifiInfo.getSSID().replace("\"", ""));
            getBinding().viewHeader.actionIcon.setImageResource(R.drawable.ic_home_online);
            showWifiConnected();

            AppPreferencesHelper.getInstance().setWifiConnected(true);
            wifiEnabled = true;
        }
    };

    /**
     * The shown flag is saved before the sequence starts. A guide that is left mid-way therefore
     * does not appear again.
     */
    private void showGuide() {
        if (AppPreferencesHelper.getInstance().isHomeGuideShowed()) {
            return;
        }
        if (getActivity() == null) return;
        AppPreferencesHelper.getInstance().setHomeGuideShowed(true);

        TapTargetSequence sequence = new TapTargetSequence(getActivity());
        // Three targets, with ids 1 to 3, point at the connect, map and subscription views in that
        // order. None can be dismissed by tapping outside, and the third is not drawn transparent.
        sequence.targets(
                TapTarget.forView(getBinding().ivConnect, getString(com.draroro.app.android.wifipass.R.string.home_guide_nearby_title), getString(com.draroro.app.android.wifipass.R.string.home_guide_nearby_description))
                        .cancelable(false)
                        .titleTextColor(R.color.colorTitle)
                        .descriptionTextColor(R.color.white)
                        .targetRadius(30)
                        .transparentTarget(true)
                        .id(1),
                TapTarget.forView(getBinding().ivMap, getString(com.draroro.app.android.wifipass.R.string.home_guide_map_title), getString(com.draroro.app.android.wifipass.R.string.home_guide_map_description))
                        .cancelable(false)
                        .titleTextColor(R.color.colorTitle)
                        .descriptionTextColor(R.color.white)
                        .targetRadius(30)
                        .transparentTarget(true)
                        .id(2),
                TapTarget.forView(getBinding().ivSubscription, getString(com.draroro.app.android.wifipass.R.string.home_guide_subscription_title), getString(com.draroro.app.android.wifipass.R.string.home_guide_subscription_description))
                        .cancelable(false)
                        .titleTextColor(R.color.colorTitle)
                        .descriptionTextColor(R.color.white)
                        .targetRadius(30)
                        .id(3));

        sequence.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                // method invoked when sequence displayed
                // and completed successfully
                ToastUtils.showShort(getString(com.draroro.app.android.wifipass.R.string.map_guide_complete));

            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                // method invoked when a sequence step is completed
                // with lastTarget being the target that was just completed
                // and targetClicked describes whether the result of a target being clicked
            }

            @Override
            public void onSequenceCanceled(final TapTarget lastTarget) {
                // method invoked when the sequence is canceled
                // with lastTarget being the target that was last active

            }
        }).start();

    }

    @Override
    public void initView() {

        analytics = FirebaseAnalytics.getInstance(App.getAppContext());

        AppPreferencesHelper.getInstance().isAdvertisementEnabled();

        // WifiManager is taken from the application context rather than the activity.
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        updateWifiState();

        getBinding().menuItemFive.setVisibility(View.GONE);
        getBinding().menuItemOne.setVisibility(View.GONE);

        locationManager = new LocationManager(getActivity());
        locationManager.setOnLocationSettingListener(this);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        geofenceManager = GeofenceManager.getInstance(getActivity());

        registerWifiReceivers();

        // With a network, the view model schedules its periodic download. Offline, a disk-IO task
        // checks the SSID table and, if it is empty, queues a second disk task that syncs the SSID
        // cache.
        if (isNetworkAvailable()) {
            createViewModel().schedulePeriodicDownload();
        } else {
            final ChurDatabase database = ChurDatabase.getInstance(getActivity());

            new AppExecutors().getDiskIOExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (database.ssidDao().getAllSSID().isEmpty()) {
                        new AppExecutors().getDiskIOExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                createViewModel().syncSsidCache(HomeFragment.this.getActivity());
                            }
                        });
                    } else {
                        database.ssidDao().getAllSSID();
                    }
                }
            });
        }

        // On the first login only, the device MAC and model are uploaded. The flag is then cleared
        // so later visits skip this step.
        if (AppPreferencesHelper.getInstance().isFirstLogin()) {
            String deviceMac = MacUtil.getMacAddress(getActivity());
            createViewModel().uploadDeviceMac(deviceMac, Build.MODEL);
            AppPreferencesHelper.getInstance().setFirstLogin(false);
        }

        observeLocation();

        showGuide();

        // The trial-status worker runs every 12 hours under the unique name "WORKER_TRIAL". KEEP
        // leaves an already enqueued worker untouched, so repeated initView calls do not restart
        // its schedule.
        PeriodicWorkRequest trialWorkRequest =
                new PeriodicWorkRequest.Builder(TrialStatusWorker.class, 12, TimeUnit.HOURS)
                        .build();

        WorkManager.getInstance().enqueueUniquePeriodicWork("WORKER_TRIAL", ExistingPeriodicWorkPolicy.KEEP, trialWorkRequest);
    }

    @Override
    public HomeViewModel createViewModel() {

        HomeViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getContext()))
                .get(HomeViewModel.class);
        viewModel.setData(this);
        return viewModel;
    }

    private void showWifiConnected() {
        // Connected, disconnected and opened all leave the switch checked in the accent colour.
        // Only showWifiClosed unchecks it and turns the text gray.
        getBinding().viewHeaderWifipass.switchText.setText("WiFi Connected");
        getBinding().viewHeaderWifipass.switchText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().viewHeaderWifipass.autoSwitch.setChecked(true);
    }

    private void showWifiDisconnected() {
        getBinding().viewHeaderWifipass.switchText.setText("WiFi Disconnected");
        getBinding().viewHeaderWifipass.switchText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().viewHeaderWifipass.autoSwitch.setChecked(true);
    }

    private void showWifiClosed() {
        getBinding().viewHeaderWifipass.switchText.setText("WiFi Closed");
        getBinding().viewHeaderWifipass.switchText.setTextColor(getResources().getColor(R.color.dark_gray));
        getBinding().viewHeaderWifipass.autoSwitch.setChecked(false);
    }

    private void showWifiOpened() {
        getBinding().viewHeaderWifipass.switchText.setText("WiFi Opened");
        getBinding().viewHeaderWifipass.switchText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().viewHeaderWifipass.autoSwitch.setChecked(true);
    }

    private void checkUserProfile() {

        // A null stored user skips the check. Otherwise the stored JSON is parsed into a User.
        if (AppPreferencesHelper.getInstance().getCurrentUser() == null) {
            return;
        }

        com.zenmemex.android.module_base.model.auth.user.User currentUser = new Gson().fromJson(AppPreferencesHelper.getInstance().getCurrentUser(), com.zenmemex.android.module_base.model.auth.user.User.class);

        // A missing birthdate, phone or first name shows the profile dialog. Because onResume
        // calls this, the dialog comes back on every resume until all three are filled.
        if (TextUtils.isEmpty(currentUser.getBirthdate()) || TextUtils.isEmpty(currentUser.getPhone()) || TextUtils.isEmpty(currentUser.getFirstName())) {
            if (getActivity() == null) return;

            ProfileDialogFragment profileDialogFragment = new ProfileDialogFragment();
            profileDialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), ProfileDialogFragment.class.getCanonicalName());
        }

    }

    @Override
    public void showSubscriptionNotification() {
        // Posts a system notification with the subscription title and text. The view model decides
        // when to call this.
        new NotificationUtil(getContext())
                .showNotification(getString(R.string.subscription_notification_title), getString(R.string.subscription_notification_content));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wi-Fi state is re-read first, since it may have changed while the screen was away. The
        // profile and purchase checks follow.
        updateWifiState();
        checkUserProfile();
        createViewModel().checkPurchaseStatus();

    }

    @Override
    public void toggleWifi() {
        // The header and toast change at once, before the system call. The real state then arrives
        // later through wifiListener.
        if (wifiEnabled) {
            showWifiClosed();
            wifiEnabled = false;
            wifiManager.setWifiEnabled(false);
            ToastUtils.showShort("WiFi Closed");
        } else {
            showWifiOpened();
            wifiEnabled = true;
            wifiManager.setWifiEnabled(true);
            ToastUtils.showShort("WiFi Opened");
        }
    }

    @Override
    public void onPurchaseUpdated(PurchaseHistory purchaseHistory) {
        if (getActivity() == null) return;
        getBinding().viewHeaderWifipass.setPurchaseHistory(purchaseHistory);

        // Status 0 stores purchase status 0, starts a Wi-Fi scan and stops DataMonitoringService.
        // Any other status stores 1; for example, status 2 is saved as 1.
        if (purchaseHistory.getStatus() == 0) {
            AppPreferencesHelper.getInstance().setPurchaseStatus(0);
            scanWifiNetworks();


            Intent dataMonitoringIntent = new Intent(getActivity(), DataMonitoringService.class);
            BaseApp.getAppContext().stopService(dataMonitoringIntent);

        } else {
            AppPreferencesHelper.getInstance().setPurchaseStatus(1);
        }
    }

    @Override
    public void showAutoConnectOffDialog() {

        // When auto-connect is off, the screen routes straight to the add-home-business page with
        // an empty argument and shows no dialog.
        if (!Utils.isAutoConnectEnabled(getActivity())) {
            RouterUtils.openAddHomeBusiness("");
            return;
        }
        DialogFragment dialogFragment = AutoConnectOffDialog.newInstance();
        dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getClass().getCanonicalName());

    }

    private void enqueueLocationUpload(String latitude, String longitude) {

        // The upload waits for a connected network. REPLACE under the single name
        // "location_upload_wifi_work" means only the latest queued fix is kept, so a burst of
        // moves sends one location.
        Constraints uploadConstrains = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        // Coordinates are passed as strings under the keys "lat" and "lng".
        Data inputData = new Data.Builder().putString("lat", latitude).putString("lng", longitude).build();
        OneTimeWorkRequest locationUploadWorkRequest = new OneTimeWorkRequest
                .Builder(WiFiLocationUploadWorker.class)
                .setConstraints(uploadConstrains)
                .setInputData(inputData)
                .build();
        WorkManager.getInstance()
                .enqueueUniqueWork("location_upload_wifi_work", ExistingWorkPolicy.REPLACE, locationUploadWorkRequest);
    }

    @Override
    public void onResolutionRequired(Exception e) {
        // The exception is cast to ResolvableApiException, which is expected to be what
        // locationManager passes. The resolution dialog's result returns to the activity under
        // request code 4097. A SendIntentException is swallowed, so nothing is shown in that case.
        try {
            // Show the dialog by calling startResolutionForResult().
            ResolvableApiException rae = (ResolvableApiException) e;
            rae.startResolutionForResult(getActivity(), 4097);

        } catch (IntentSender.SendIntentException sendEx) {
            // Ignore the error.
        }
    }
}
