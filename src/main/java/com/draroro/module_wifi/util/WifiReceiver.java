/*
 * Turns Wi-Fi and connectivity broadcasts into calls on a WifiReceiverActionListener. onReceive
 * returns early when no listener was given. Otherwise it runs the connectivity check for every
 * action, then maps the action string to a code and dispatches to one handler: Wi-Fi enable state,
 * scan results, network connection, internet validation or supplicant state. On a supplicant
 * authentication error it also enqueues a one-time WorkManager job carrying the attempted SSID and
 * MAC from AppPreferencesHelper, then clears both values.
 */
package com.draroro.module_wifi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.worker.ConnectionHealthUploadWorker;

public class WifiReceiver extends BroadcastReceiver {
    private static final String TAG = "WifiReceiver";

    private Context context;
    private final WifiReceiverActionListener listener;

    public WifiReceiver(WifiReceiverActionListener listener) {
        this.listener = listener;
    }

    /**
     * Before Lollipop it reads Wi-Fi and mobile NetworkInfo, and of the four combinations only
     * "both down" calls onNetworkUnavailable. From Lollipop on, a type of 0 from
     * WiFiManager.getNetworkType is the case that raises it.
     */
    private void handleConnectivityChange(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A null mobile NetworkInfo counts as disconnected.
            boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();
            if (mWifi.isConnected() && mobileConnected) {
                LogUtil.info(TAG, "WIFI已连接,移动数据已连接");

            } else if (mWifi.isConnected() && !mobileConnected) {
                LogUtil.info(TAG, "WIFI已连接,移动数据已断开");
            } else if (!mWifi.isConnected() && mobileConnected) {
                LogUtil.info(TAG, "WIFI已断开,移动数据已连接");
            } else {
                LogUtil.info(TAG, "WIFI已断开,移动数据已断开");
                listener.onNetworkUnavailable();
            }
        } else {
            //如果是5.0以上版本
            WiFiManager.getNetworkType(context);
            if (WiFiManager.getNetworkType(context) == 0) {
               listener.onNetworkUnavailable();
            }
            //APN获取运用服务的类型
            LogUtil.info(TAG, "APN:"+ WiFiManager.getNetworkType(context));
        }
    }

    /**
     * 扫描结果已返回。
     */
    private void notifyScanResults() {

        listener.onScanResultsAvailable();
    }


    private void handleSupplicantState(Intent intent) {

        SupplicantState supl_state = ((SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE));
        switch (supl_state) {
            case ASSOCIATED:
                LogUtil.info("SupplicantState", "ASSOCIATED");
                break;
            case ASSOCIATING:
                LogUtil.info("SupplicantState", "ASSOCIATING");
                break;
            case AUTHENTICATING:
                LogUtil.info("SupplicantState", "Authenticating...");
                break;
            case COMPLETED:
                LogUtil.info("SupplicantState", "Connected");
                break;
            case DISCONNECTED:
                LogUtil.info("SupplicantState", "Disconnected");
                // DISCONNECTED is the only supplicant state passed to the listener; every other
                // state is only logged.
                listener.onSupplicantDisconnected();
                break;
            case DORMANT:
                LogUtil.info("SupplicantState", "DORMANT");
                break;
            case FOUR_WAY_HANDSHAKE:
                LogUtil.info("SupplicantState", "FOUR_WAY_HANDSHAKE");
                break;
            case GROUP_HANDSHAKE:
                LogUtil.info("SupplicantState", "GROUP_HANDSHAKE");
                break;
            case INACTIVE:
                LogUtil.info("SupplicantState", "INACTIVE");
                break;
            case INTERFACE_DISABLED:
                LogUtil.info("SupplicantState", "INTERFACE_DISABLED");
                break;
            case INVALID:
                LogUtil.info("SupplicantState", "INVALID");
                break;
            case SCANNING:
                LogUtil.info("SupplicantState", "SCANNING");
                break;
            case UNINITIALIZED:
                LogUtil.info("SupplicantState", "UNINITIALIZED");
                break;
            default:
                LogUtil.info("SupplicantState", "Unknown");
                break;
        }
        // The default of -1 applies when the broadcast carries no error extra, and it does not
        // match ERROR_AUTHENTICATING, so no error handling runs.
        int supl_error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
        if (supl_error == WifiManager.ERROR_AUTHENTICATING) {
            listener.onAuthenticationError();
            LogUtil.info("SupplicantState", "ERROR_AUTHENTICATING!");

            // Both values must be present. They are cleared after enqueuing, so a second error
            // broadcast for the same attempt does not enqueue another upload.
            if(AppPreferencesHelper.getInstance().getAttemptSsid() != null && AppPreferencesHelper.getInstance().getAttemptMac() != null){
                // Describes the attempt as offline with error 1, success 0 and fault 0.
                Data workData = new Data.Builder()
                        .putString("ssid", AppPreferencesHelper.getInstance().getAttemptSsid())
                        .putString("mac", AppPreferencesHelper.getInstance().getAttemptMac())
                        .putString("state", "offline")
                        .putInt("success", 0)
                        .putInt("error", 1)
                        .putInt("fault", 0)
                        .build();

                // Requires a connected network so the upload waits until some network is available
                // after the failed Wi-Fi attempt.
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                OneTimeWorkRequest connectionHealthWork = new OneTimeWorkRequest.Builder(ConnectionHealthUploadWorker.class)
                        .setInputData(workData)
                        .setConstraints(constraints)
                        .build();

                WorkManager.getInstance().enqueue(connectionHealthWork);

                AppPreferencesHelper.getInstance().setAttemptSsid((String) null);
                AppPreferencesHelper.getInstance().setAttemptMac((String) null);
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        LogUtil.info(TAG, "Action:" + action);

        this.context = context;

        // 如果未设置Activity通知器，则不理睬意图
        if (listener == null)
            return;

        // Runs for every action, before the action switch, so any received
        // broadcast can raise onNetworkUnavailable.
        handleConnectivityChange(context, intent);

        // Actions not listed keep -1 and match no case in the second switch, so only the
        // connectivity check runs for them.
        int what = -1;

        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                what = 0;
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                what = 1;
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                what = 2;
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                what = 3;
                break;
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                what = 4;
                break;
        }

        switch (what) {
            case 0://WifiManager.WIFI_STATE_CHANGED_ACTION:
                handleWifiState(intent);
                // A change in Wi-Fi state is followed by a fresh internet validation check.
                handleCaptivePortal();
                break;
            case 1://WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                // isInitialStickyBroadcast is true for the last sticky broadcast delivered on
                // registration, so the listener hears only about scans that finish afterwards.
                if (!isInitialStickyBroadcast())
                    notifyScanResults();
                break;
            case 2://WifiManager.NETWORK_STATE_CHANGED_ACTION:
                handleNetworkInfo(intent);
                break;
            case 3://ConnectivityManager.CONNECTIVITY_ACTION:
                handleCaptivePortal();
                break;
            case 4://WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                handleSupplicantState(intent);
                break;
        }

    }

    /**
     * 当前Wifi模块自身的状态
     *
     */
    private void handleWifiState(Intent intent) {
        // A missing state extra is read as DISABLING and so calls onWifiDisabling; states not
        // listed, such as UNKNOWN, call nothing.
        switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_DISABLING)) {
            case WifiManager.WIFI_STATE_DISABLING:
                listener.onWifiDisabling();
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                listener.onWifiDisabled();
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                listener.onWifiEnabling();
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                listener.onWifiEnabled();
                break;
        }
    }

    /**
     * 判断能否正常连接互联网
     *
     */
    private void handleCaptivePortal() {
        // Below Marshmallow the validation check does nothing and the listener is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nc = WiFiManager.getInstance(BaseApp.getAppContext()).getNetworkCapabilities();
            // Reports only for Wi-Fi capabilities; VALIDATED is false when the system's
            // connectivity probe has not succeeded, as behind a captive portal.
            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogUtil.info(TAG, "CaptivePortal: " + nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
                listener.onNetworkValidated(nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        }
    }

    private void handleNetworkInfo(Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // Only a connected NetworkInfo leads to onWifiConnected; a disconnect on this action calls
        // nothing.
        if (networkInfo != null && networkInfo.isConnected()) {
            WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
            if (wifiInfo != null) {
                LogUtil.info("NetworkInfo:", wifiInfo.getSSID() + "");
                listener.onWifiConnected(wifiInfo);
            } else {
                // When the broadcast lacks a WifiInfo extra, the current connection info from
                // WiFiManager is used instead, and nothing is reported if that is also null.
                wifiInfo = WiFiManager.getInstance(BaseApp.getAppContext()).getConnectionInfo();

                if (wifiInfo != null) {
                    LogUtil.info("WifiInfo:", wifiInfo + " |");
                    listener.onWifiConnected(wifiInfo);
                }
            }

        }
    }

}
