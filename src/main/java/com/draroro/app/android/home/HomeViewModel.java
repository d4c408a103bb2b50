/*
 * Backs the home screen by turning taps into router navigation plus analytics events, and by
 * running background work against the SSID, device and purchase repositories. Results that the
 * screen must react to go back through the navigator from getData(), and the upload result goes
 * back through the loading flag from getLoading(). Purchase history is folded into one
 * PurchaseHistory summary with a status of 0, 1 or -1 and day counts before it is handed to the
 * navigator. The constructor takes the analytics instance from the application context, so App
 * must be initialized before this view model is built.
 */
package com.draroro.app.android.home;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.zenmemex.android.module_base.model.device.Device;
import com.zenmemex.android.module_base.model.device.DeviceDataSource;
import com.zenmemex.android.module_base.model.device.DeviceRemoteDataSource;
import com.zenmemex.android.module_base.model.device.DeviceRepository;
import com.zenmemex.android.module_base.model.geofence.GeofenceRepository;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.TimeUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.app.android.App;
import com.draroro.app.android.worker.DownloadWorker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {
    private static final String logTag = "HomeViewModel";
    private SSIDRepository ssidRepository;
    private GeofenceRepository geofenceRepository;
    private PurchaseRepository purchaseRepository;
    /**
     * Elapsed-realtime of the last map tap that was accepted; only onMapClick reads or writes it.
     */
    private long lastClickTime = 0;

    private FirebaseAnalytics mAnalytics;

    public HomeViewModel(SSIDRepository ssidRepository, GeofenceRepository geofenceRepository, PurchaseRepository purchaseRepository) {
        this.ssidRepository = ssidRepository;
        this.geofenceRepository = geofenceRepository;
        this.purchaseRepository = purchaseRepository;

        this.mAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());
    }

    /**
     * Refreshes the SSID repository, then loads every SSID and copies the list into the local
     * database only when the local table is still empty, so existing cached rows are never
     * overwritten or duplicated.
     */
    public void syncSsidCache(Context context) {
        AppPreferencesHelper.getInstance().getRadius();

        ssidRepository.refresh();
        ssidRepository.getAllSSIDData(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(final List<SSID> ssids) {
                final ChurDatabase instance = ChurDatabase.getInstance(context);
                // The DAO query and insert run on the disk IO executor rather than in the callback
                // thread.
                new AppExecutors().getDiskIOExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only fill the local cache when it is still empty
                        synchronized (HomeViewModel.class) {
                            // The empty check and the insert sit in one block locked on the class,
                            // so two overlapping syncs in this process cannot both see an empty
                            // table and insert the list twice.
                            if (instance.ssidDao().getAllSSID().isEmpty()) {
                                instance.ssidDao().insertSSIDs(ssids);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                LogUtil.info(logTag, "No Data Available");
            }
        });
    }

    public void loadLocalSsids(String ssid, String mac) {
        ssidRepository.getSSIDsFromLocalDataSource(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }


    /**
     * Clears the loading flag on success and on failure, so a spinner the caller started stops in
     * either case; the third argument is always "user".
     */
    public void uploadDeviceMac(String mac, String user) {
        DeviceRepository deviceRepository = DeviceRepository.getInstance(DeviceRemoteDataSource.getInstance());
        deviceRepository.uploadMac(mac, user, "user", new DeviceDataSource.LoadDeviceDataCallback() {
            @Override
            public void onDeviceLoaded(Device device) {
                getLoading().setValue(false);
                LogUtil.debug("Device", "mac uploaded");

            }

            @Override
            public void onDataNotAvailable() {
                getLoading().setValue(false);
            }
        });
    }

    public void onShareNetworkClick() {
        getData().showAutoConnectOffDialog();
        RecordAnalytics.logEvent(mAnalytics, "HOME_SCREEN", "SHARE_NETWORK_SCREEN", RecordAnalytics.createParams((Boolean.FALSE), (Boolean.TRUE)));
    }

    public void openDefaultRoute() {
        // default to Payment screen
        RouterUtils.openPayment();
    }

    public void onConnectNetworkClick() {

        RouterUtils.openNearby();
        RecordAnalytics.logEvent(mAnalytics, "HOME_SCREEN", "CONNECT_NETWORK_SCREEN", RecordAnalytics.createParams((Boolean.FALSE), (Boolean.TRUE)));
    }

    public void closeHome() {
        getData().toggleWifi();
    }


    public void onLoyaltyClick() {
        RouterUtils.openLoyalty();
        RecordAnalytics.logEvent(mAnalytics, "HOME_SCREEN", "LOYALTY_SCREEN", RecordAnalytics.createParams((Boolean.FALSE), (Boolean.TRUE)));
    }

    /**
     * Debounce example: an accepted tap at 5000 ms sets lastClickTime to 5000; a tap at 5600 gives
     * 600 < 1000 and is dropped without updating lastClickTime, so the window is measured from the
     * last accepted tap.
     */
    public void onMapClick() {
        // Ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        RecordAnalytics.logEvent(mAnalytics, "HOME_SCREEN", "MAP_SCREEN", RecordAnalytics.createParams((Boolean.FALSE), (Boolean.TRUE)));
        RouterUtils.openMap();
    }

    public void onProfileClick() {
        RecordAnalytics.logEvent(mAnalytics, "HOME_SCREEN", "PROFILE_SCREEN", RecordAnalytics.createParams((Boolean.FALSE), (Boolean.TRUE)));
        RouterUtils.openProfile();
    }

    public void onPaymentClick() {
        RouterUtils.openPayment();
        RecordAnalytics.logEvent(mAnalytics, "HOME_SCREEN", "PAYMENT_SCREEN", RecordAnalytics.createParams((Boolean.FALSE), (Boolean.TRUE)));
    }

    /**
     * The unique name with REPLACE means that calling this again swaps the existing 24-hour
     * schedule for a new one instead of adding a second job; the tag lets the work be looked up by
     * DownloadWorker.TAG.
     */
    public void schedulePeriodicDownload() {
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(DownloadWorker.class, 24L, TimeUnit.HOURS)
                .addTag(DownloadWorker.TAG)
                .build();
        WorkManager.getInstance().enqueueUniquePeriodicWork(
                "download_work", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }

    /**
     * Status 0 means no purchases or no data, 1 means at least one purchase has not yet ended, and
     * -1 means every purchase has ended.
     */
    public void checkPurchaseStatus() {
        purchaseRepository.getPurchases(new PurchaseDataSource.OnPurchaseHistoryCallback() {
            @Override
            public void onPurchaseHistory(List<Purchase> histories) {
                PurchaseHistory purchaseHistory = new PurchaseHistory();

                if (histories.isEmpty()) {
                    purchaseHistory.setStatus(0);
                    getData().onPurchaseUpdated(purchaseHistory);
                } else {
                    long startTime = 0;
                    long endTime = 0;
                    boolean active = false;
                    for (Purchase purchase : histories) {
                        // Only purchases whose end time is now or later count toward the totals;
                        // expired ones are still logged below.
                        if (System.currentTimeMillis() <= purchase.getEndTime()) {
                            // A startTime of 0 marks the first active purchase seen; later ones
                            // keep the earliest start.
                            if (startTime == 0) {
                                startTime = purchase.getStartTime();
                            } else {
                                startTime = Math.min(startTime, purchase.getStartTime());
                            }


                            // Example: at now=400, purchases [100,500] and [300,900] are both
                            // active, giving startTime 100 and endTime 900, so the total span is
                            // 800 ms and the time left is 500 ms before TimeUtil converts them to
                            // days. With no active purchase, both values stay 0.
                            endTime = Math.max(endTime, purchase.getEndTime());
                            active = true;
                        }

                        LogUtil.info(logTag, "Purchase History: " + purchase.getStartTime() + "," + purchase.getEndTime() + "," + System.currentTimeMillis());
                    }

                    if (active) {
                        purchaseHistory.setStatus(1);
                    } else {
                        purchaseHistory.setStatus(-1);
                    }

                    purchaseHistory.setTotalDays(TimeUtil.toDays(endTime - startTime));
                    purchaseHistory.setDaysLeft(TimeUtil.toDays(endTime - System.currentTimeMillis()));

                    getData().onPurchaseUpdated(purchaseHistory);
                    LogUtil.info(logTag, "Purchase History: " + endTime + "," + startTime);
                    LogUtil.info(logTag, "Purchase History: " + purchaseHistory.getStatus() + "," + purchaseHistory.getTotalDays() + ", " + purchaseHistory.getDaysLeft());
                    // The notification fires only when exactly one day is left, not for zero or
                    // negative values.
                    if (purchaseHistory.getDaysLeft() == 1) {
                        getData().showSubscriptionNotification();
                    }
                }
            }

            @Override
            public void onDataNotAvailable() {
                // This failure reports status 0, the same status as an empty history, so the
                // navigator cannot tell the two cases apart.
                ToastUtils.showShort("Network is not connected!");

                PurchaseHistory purchaseHistory = new PurchaseHistory();
                purchaseHistory.setStatus(0);
                getData().onPurchaseUpdated(purchaseHistory);
            }
        });
    }
}
