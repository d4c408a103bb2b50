/*
 * Runs a repeating Wi-Fi scan and lists the routers it finds. initView creates the message
 * handler, gets the WifiManager, registers a broadcast receiver that holds that handler, and
 * starts a scan once location permission allows it. The receiver posts results to the handler,
 * which refills the shared router list, refreshes the adapter, and starts the next scan. The
 * receiver's scan-state LiveData is joined to the shared repository, where the view model watches
 * it to toggle loading. onDestroy detaches that source and unregisters the receiver.
 */
package com.draroro.module_wifi.ui;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityWifiScanBinding;
import com.draroro.module_wifi.domain.RouterInfo;
import com.draroro.module_wifi.domain.RouterList;
import com.draroro.module_wifi.scan.wifiscan.WiFiBroadcastReceiver;
import com.draroro.module_wifi.ui.adapter.WiFiScanAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WiFiScanActivity extends com.draroro.android.lib_base.base.BaseActivity<ActivityWifiScanBinding, WiFiScanViewModel>
    implements WiFiScanNavigator{

    private static final String tag = "WiFiScanActivity";

    private ArrayList<RouterInfo> routers;
    private RecyclerView recyclerView;
    private WiFiScanAdapter adapter;
    private WiFiBroadcastReceiver receiver;
    private WifiManager wifiManager;
    private WiFiScanHandler handler;


    /**
     * The router list is created here, once per instance. The adapter and the handler both work on
     * this same list object, and the handler changes it in place.
     */
    public WiFiScanActivity() {
        this.receiver = null;
        this.routers = new ArrayList<RouterInfo>();
    }

    /**
     * The adapter keeps the routers list it is given, so refilling that list and calling
     * notifyDataSetChanged updates the display.
     */
    private void initRecyclerView(){
        View v = findViewById(R.id.wifi_scan_list);
        recyclerView = (RecyclerView) v;
        adapter = new WiFiScanAdapter(this, routers);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        // The handler must exist before initWifi runs, because registerScanReceiver passes
        // this.handler to the receiver.
        this.handler = new WiFiScanHandler(this);
        this.initWifi();
        this.initRecyclerView();

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flag calls come first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_scan;
    }

    public void initDataBinding() {
        // On API 23 and above without fine location permission, a request is made with code 74565
        // and the scan waits for onRequestPermissionsResult. Otherwise the scan starts at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                    74565);
        } else {
            this.wifiManager.startScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One permission is requested, so only the first grant result is checked. The code must
        // match the one used in initDataBinding.
        if (requestCode == 74565 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && this.wifiManager != null) {
            this.wifiManager.startScan();
        }
    }

    public void initWifi() {
        this.wifiManager = NetworkUtil.getWifiManager(getApplicationContext());

        // If no WifiManager is available, an error toast is shown and the screen finishes. No
        // receiver is registered in that case.
        if (wifiManager == null) {
            LogUtil.debug(tag, "wifi error");
            ToastUtils.showResourceShort(R.string.net_error);
            finish();
        } else {
            registerScanReceiver();
            initDataBinding();
        }
    }

    public void registerScanReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);

        // The receiver gets the handler so that it can post scan results back to this activity.
        this.receiver = new WiFiBroadcastReceiver(this.wifiManager, this.handler);
        // The receiver's state is added to the repository before it is set to true. LiveData keeps
        // its latest value, so observers of the mediator receive that true.
        WiFiScanRepository.getInstance().addSource(receiver.getScanState());
        registerReceiver(this.receiver, filter);
        this.receiver.setScanState(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Here that exception is only printed.
        try {
            if (this.receiver != null) {
                WiFiScanRepository.getInstance().removeSource(receiver.getScanState());
                unregisterReceiver(receiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, and holds the activity through a WeakReference, so queued messages do not keep a
     * destroyed activity alive. Messages that arrive after the activity is collected are dropped.
     */
    public static class WiFiScanHandler extends Handler {
        private WeakReference<WiFiScanActivity> activityRef;

        public WiFiScanHandler(WiFiScanActivity activity) {
            this.activityRef = new WeakReference<WiFiScanActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WiFiScanActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // Message 10 carries scan results. The list is cleared and the adapter notified
                // before refilling. The adapter is notified again after the refill, and startScan
                // then begins the next round, so each result message starts another scan. A null
                // obj leaves the list unchanged but still restarts scanning.
                case 10:
                    if (msg.obj != null) {
                        activity.routers.clear();
                        activity.adapter.notifyDataSetChanged();
                        // Values are read in key order and each group's routers are appended. For
                        // example, groups holding 3 and 2 routers give a list of 5.
                        SparseArray<RouterList> array = (SparseArray<RouterList>) msg.obj;

                        for (int i = 0; i < array.size(); ++i) {
                            activity.routers.addAll(array.valueAt(i).routers);
                        }
                    }

                    activity.adapter.notifyDataSetChanged();
                    activity.wifiManager.startScan();
                    break;
                default:
                    break;
            }
            // Runs after every message, including unhandled ones. It sets the receiver's state to
            // false, which hides loading through the repository and view model.
            activity.receiver.setScanState(false);
        }
    }

    @Override
    public WiFiScanViewModel createViewModel()
    {
        // The activity is passed as context, lifecycle owner and navigator, so the view model's
        // observer follows this activity's lifecycle.
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        WiFiScanViewModel viewModel = new WiFiScanViewModel(appPreferencesHelper, this, this);
        viewModel.setNavigator(this);
        return viewModel;
    }

}
