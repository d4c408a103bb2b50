/*
 * A foreground service that watches Wi-Fi and connectivity broadcasts to measure each Wi-Fi
 * session: how long the device stays on one network and how many non-mobile bytes it moves. When a
 * new network connects, the receiver saves the SSID, BSSID, a start time and byte baselines in
 * preferences. It then schedules a one-off ping test whose result is uploaded through WorkManager,
 * and opens a WebSocket that announces the network. When a disconnect is confirmed, the service
 * computes deltas against those baselines, stores a ConnectionInformation row, enqueues a usage
 * upload and clears the session. The preferences carry session state across broadcasts. The
 * receiver must run first, because it fills the context, intent, database and prefsHelper fields
 * that the other methods use.
 */
package com.draroro.module_wifi.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.connection.Connection;
import com.zenmemex.android.module_base.model.connection.ConnectionDataSource;
import com.zenmemex.android.module_base.model.connection.ConnectionRemoteDataSource;
import com.zenmemex.android.module_base.model.connection.ConnectionRepository;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.notification.NotificationFactory;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.keep_alive.KeepAliveService;
import com.draroro.module_wifi.receiver.DisconnectAlarmReceiver;
import com.draroro.module_wifi.socket.WsManager;
import com.draroro.module_wifi.socket.WsStatusListener;
import com.draroro.module_wifi.worker.ConnectionHealthUploadWorker;
import com.draroro.module_wifi.worker.UsageStatisticsUploadWorker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

/**
 * Every field below is set from inside the connectivity receiver. Until the first broadcast
 * arrives, context, intent and database are null, so nothing else here may run before it.
 */
public class DataMonitoringService extends KeepAliveService {
    //<editor-fold desc="Variables">
    private WsManager wsManager;
    /**
     * Set on every broadcast from ChurDatabase.getInstance. stopMonitoring reads the
     * usage-statistics DAO from it.
     */
    private ChurDatabase database;
    /**
     * The latest broadcast. getConnectionState reads its action and extras, including when the
     * delayed disconnect check runs later.
     */
    private Intent intent;
    private Context context;
    /**
     * The network name with its surrounding double quotes removed. getConnectionState compares it
     * against the stored SSID.
     */
    private String ssid;
    /**
     * Lowercased so that the stored MAC always has one form.
     */
    private String bssid;
    /**
     * Holds the most recent connection-health request enqueued by scheduleConnectivityTest.
     */
    private OneTimeWorkRequest workRequest;
    private ConnectionInformationDao usageStatisticsDao;
    /**
     * Built by stopMonitoring and then read by uploadUsageStatistics, so it must be filled before
     * that upload is called.
     */
    private ConnectionInformation connectionInformation;
    /**
     * Assigned in the receiver and in stopMonitoring. Methods that use this field rely on one of
     * those having run.
     */
    private AppPreferencesHelper prefsHelper;

    /**
     * Seconds are the finest unit in this pattern. Formatting now and parsing it back therefore
     * drops the milliseconds: 12:00:05.789 becomes 12:00:05.000. Both directions use the same
     * zone, so the instant is otherwise kept.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MMM-dd HH:mm:ss", Locale.getDefault());

    //</editor-fold>

    //<editor-fold desc="Android Overrides">
    @Override
    public IBinder onBind(Intent arg0) {
        // Only started use is supported; a bind request gets this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("DataMonitor", "DataMonitor: onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("DataMonitor", "DataMonitorWebSocket: onDestroy()");
        // Removes the notification posted by startForeground in onStartCommand.
        stopForeground(true);
        // Pairs with the registration in onStartCommand.
        unregisterReceiver(this.connectivityReceiver);
    }
    //</editor-fold>

    //<editor-fold desc="LifeCycle Management">
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("DataMonitor", "DataMonitor: onStartCommand()");
        // The two action strings are the values of WifiManager.NETWORK_STATE_CHANGED_ACTION and
        // ConnectivityManager.CONNECTIVITY_ACTION, which getConnectionState compares against.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.connectivityReceiver, intentFilter);
        // Keeps the service in the foreground with the notification built by NotificationFactory,
        // so the system is less likely to stop it.
        startForeground(1109, NotificationFactory.createNotification(getApplicationContext()));
        // With START_STICKY the system recreates the service after killing it and calls this
        // method again, possibly with a null intent. The intent is not read here, so the receiver
        // and the notification are simply set up again.
        return START_STICKY; // important!
    }
    //</editor-fold>

    //<editor-fold desc="Network Monitor">
    private void startConnectionMonitoring() {
        // Rejects the placeholder values Android reports when the network identity is hidden or
        // not yet known, so no session starts without a real network.
        if(this.ssid == null || this.bssid == null || this.ssid.equals("<unknown ssid>") || this.bssid.equals("00:00:00:00:00:00")){
            LogUtil.e("DataMonitor", "Failed to obtain connected ssid or mac");
            return;
        }
        // This runs first so that the monitoring status flag is already true when the delayed ping
        // task checks it.
        startMonitoring();
        scheduleConnectivityTest();
        noOp();
        // Reuses a socket that is already open instead of opening a second one.
        if(wsManager == null || !wsManager.isWsConnected()){
            connectWebSocket();
        }
    }

    private void stopMonitoring() {
        // Without an access token no session could have started, so there is nothing to close.
        if(AppPreferencesHelper.getInstance().getAccessToken() == null) return;
        prefsHelper = AppPreferencesHelper.getInstance();
        String storedSSID = prefsHelper.getDataMonitorSsid();
        String storedBSSID = prefsHelper.getDataMonitorMac();
        // After a session is closed, the SSID and MAC below are reset to null. Repeated disconnect
        // broadcasts therefore stop here.
        if (storedSSID == null || storedBSSID == null) {
            return;
        }
        long startTime = prefsHelper.getConnectionStartTime();
        long endTime = 0;
        try {
            // The end time is GMT-based epoch milliseconds truncated to whole seconds, matching
            // the start time saved by startMonitoring. On a parse failure it stays 0.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            endTime = new Timestamp(simpleDateFormat.parse(
                    simpleDateFormat.format(new Date())).getTime()).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Traffic is the current non-mobile counter minus the baseline saved at start. Example: a
        // download baseline of 5,000,000 and a current value of 7,048,576 give 2,048,576 bytes,
        // logged as 2048 KB.
        Long up = getTxBytesDelta() - prefsHelper.getDataMonitorUploadStart();
        Long down = getRxBytesDelta() - prefsHelper.getDataMonitorDownloadStart();
        // Cancels the DisconnectAlarmReceiver alarm. The PendingIntent matches an existing one by
        // component and request code 1, so the scheduled alarm must use the same values. This uses
        // the context cached by the receiver.
        AlarmManager alarmManager = (AlarmManager)
                this.context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this.context.getApplicationContext(), DisconnectAlarmReceiver.class);
        alarmManager.cancel(PendingIntent.getBroadcast(
                this.context.getApplicationContext(), 1, intent, 0));

        // Closes the socket for this session before the session data is stored.
        if (wsManager != null && wsManager.isWsConnected()) {
            LogUtil.d("DataMonitor", "Close WebSocket Connection");
            wsManager.stopConnect();
        }
        connectionInformation = new ConnectionInformation();
        usageStatisticsDao = this.database.getUsageStatisticsDao();
        AppExecutors appExecutors = new AppExecutors();
        connectionInformation.setSsid(storedSSID);
        connectionInformation.setMac(storedBSSID);
        connectionInformation.setConnectionStartTime(startTime);
        connectionInformation.setConnectionEndTime(endTime);
        connectionInformation.setDataUpload(up);
        connectionInformation.setDataDownload(down);
        // The Room-style insert runs on the disk IO executor, not the main thread the receiver
        // runs on.
        Runnable saveRunnable = () -> usageStatisticsDao.insertUsageStatistics(connectionInformation);
        appExecutors.getDiskIOExecutor().execute(saveRunnable);
        if(connectionInformation.getMac() != null && !connectionInformation.getMac().equals("0x")){
            // Reads the connectionInformation field filled just above, along with location and
            // connection id from preferences.
            uploadUsageStatistics();
            // Logs only when both directions moved data.
            if(connectionInformation.getDataDownload() > 0 && connectionInformation.getDataUpload() > 0){
                LogUtil.d("DataMonitor",
                        "Monitoring Complete. SSID: " + connectionInformation.getSsid() +
                                ", Mac: " + connectionInformation.getMac() +
                                ", Upload: " + connectionInformation.getDataUpload() / 1024 + " KB" +
                                ", Download: " + connectionInformation.getDataDownload() / 1024 + " KB" +
                                ", Start timestamp: " + connectionInformation.getConnectionStartTime() +
                                ", End timestamp: " + connectionInformation.getConnectionEndTime());
            }
        }
        // Resets every session value so that the next connected broadcast sees no stored SSID and
        // starts a fresh session. A connection id of -1 means none has been assigned.
        this.prefsHelper.setDataMonitorStatus(false);
        this.prefsHelper.setConnectionStartTime(0L);
        prefsHelper.setDataMonitorEnd(0L);
        prefsHelper.setDataMonitorUploadStart((long) 0);
        prefsHelper.setDataMonitorDownloadStart((long) 0);
        this.prefsHelper.setDataMonitorStatus(false);
        this.prefsHelper.setDataMonitorSsid(null);
        this.prefsHelper.setDataMonitorMac(null);
        this.prefsHelper.setConnectionInformationId((long) -1);
    }

    /**
     * Runs on the main thread for each registered broadcast. It resolves the current network and
     * then starts, keeps, or ends the session.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }
            // Users without an access token are not monitored at all.
            if(TextUtils.isEmpty(AppPreferencesHelper.getInstance().getAccessToken())) return;

            // These fields are cached for getConnectionState, stopMonitoring and the delayed check
            // below.
            DataMonitoringService.this.context = context;
            DataMonitoringService.this.intent = intent;
            prefsHelper = AppPreferencesHelper.getInstance();

            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            database = ChurDatabase.getInstance(context);
            if (wifiInfo.getSSID() != null) {
                // SSID is obtained
                if (wifiInfo.getBSSID() != null) {
                    // BSSID is obtained
                    ssid = wifiInfo.getSSID().replace("\"", "");
                    bssid = wifiInfo.getBSSID().replace("\"", "").toLowerCase();
                    DataMonitoringService.this.prefsHelper.setCurrentNetworkId(ssid);
                    DataMonitoringService.this.prefsHelper.setCurrentNetworkMac(bssid);
                } else {
                    // BSSID is not obtained
                    DataMonitoringService.this.stopMonitoring();
                    return;
                }
            } else {
                // SSID is not obtained
                DataMonitoringService.this.stopMonitoring();
                return;
            }

            // The return codes are 0 for a new session, 1 for the same network, 2 for disconnected
            // or switched, and 3 for ignore.
            int connectionState = getConnectionState();
            if (connectionState == 0) {
                // connected
                startConnectionMonitoring();
            } else if(connectionState == 1){
                // already connected to a wifi
                if(wsManager == null || !wsManager.isWsConnected()){
                    connectWebSocket();
                }
            }
            // Waits 2000 ms and checks again. getConnectionState reads this.intent, which a newer
            // broadcast may have replaced in the meantime. A reconnect inside that window
            // therefore prevents the stop. Handler() binds to the main looper the receiver runs
            // on.
            if (connectionState == 2) {
                // disconnected
                new Handler().postDelayed(() -> {
                    // double check disconnectivity
                    if (getConnectionState() == 2) {
                        stopMonitoring();
                    }
                }, 2000);
            }
        }
    };

    /**
     * Internal codes are mapped to the codes the receiver uses. A connected Wi-Fi state gives
     * internal 1. An active network reported as DISCONNECTED gives internal 0, returned as 2.
     * Everything else gives -1, returned as 3. A connectivity broadcast with no active network at
     * all therefore returns 3, not a disconnect.
     */
    private int getConnectionState() {
        if (this.intent.getAction() == null) return 3;

        int connectionState;
        if (this.intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            // Wi-Fi network state has changed, get network state from intent
            NetworkInfo networkInfo = this.intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (networkInfo.isConnected()) {
                // Phone is connected to Wi-Fi
                connectionState = 1;
            } else {
                // Not only when connected, also when connecting
                connectionState = -1;
            }
        } else if (this.intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // call back when disconnecting from Wi-Fi or turn off Wi-Fi when connected
            // get state from active network info
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.getDetailedState() ==
                    NetworkInfo.DetailedState.DISCONNECTED) {
                // Disconnected from Wi-Fi or turn off Wi-Fi when connected
                connectionState = 0;
            } else {
                connectionState = -1;
            }
        } else {
            connectionState = -1;
        }
        if (connectionState == -1) {
            return 3;
        }
        if (connectionState == 0) {
            // disconnected
            return 2;
        }
        // Only the SSID is compared, so a BSSID change on the same SSID keeps the session (1). A
        // different SSID returns 2, ending the old session; the next connected broadcast then
        // finds no stored SSID and returns 0.
        if (AppPreferencesHelper.getInstance().getDataMonitorSsid() == null) {
            // don't have stored ssid, store it when connected
            return 0;
        } else if (!AppPreferencesHelper.getInstance().getDataMonitorSsid().equals(ssid)) {
            // already connected to a wifi, now connecting to another wifi, can't replace
            return 2;
        } else {
            // already connected to a wifi, no changes, keep monitoring
            return 1;
        }
    }

    /**
     * Wi-Fi traffic is approximated as total minus mobile received bytes. These counters run since
     * boot, so a reboot during a session can make the delta negative.
     */
    private long getRxBytesDelta() {
        return TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes();
    }

    /**
     * The upload counterpart of getRxBytesDelta, using transmitted-byte counters.
     */
    private long getTxBytesDelta() {
        return TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes();
    }

    /**
     * Records the baselines that stopMonitoring later subtracts. It depends on ssid, bssid and
     * prefsHelper having been set by the receiver.
     */
    private void startMonitoring() {
        LogUtil.d("DataMonitor", "Start monitoring - SSID: " + ssid + ", Mac: " + bssid);
        long start = 0;
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // This gives the same second-truncated GMT epoch value as the end time. It stays 0 if
            // parsing fails.
            start = new Timestamp(simpleDateFormat.parse(
                    simpleDateFormat.format(new Date())).getTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.prefsHelper.setDataMonitorStatus(true);
        this.prefsHelper.setDataMonitorSsid(this.ssid);
        this.prefsHelper.setDataMonitorMac(this.bssid);
        this.prefsHelper.setConnectionStartTime(start);
        this.prefsHelper.setDataMonitorDownloadStart(getRxBytesDelta());
        this.prefsHelper.setDataMonitorUploadStart(getTxBytesDelta());
    }

    /**
     * Called when the server reports no connection id. It asks the repository to create the
     * connection record and keeps the returned id for the usage upload. If no data is available,
     * the stored id stays as it was.
     */
    private void saveConnectionData(){
        if(this.ssid == null || this.bssid == null){
            return;
        }
        ConnectionRepository dataSource = ConnectionRepository.getInstance(
                ConnectionRemoteDataSource.getInstance());
        dataSource.saveConnectionData(this.ssid, this.bssid,
                new ConnectionDataSource.LoadConnectionDataCallback() {
                    @Override
                    public void onConnectionLoaded(final Connection connection) {
                        DataMonitoringService.this.prefsHelper.setConnectionInformationId(connection.getId());
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
    }

    //</editor-fold>

    //<editor-fold desc="Periodic Working">
    private int pingConnectivity() {
        // The target host can be overridden with a system property.
        final String address = System.getProperty("wifipass.ping.host", "8.8.8.8");
        // Stays 3 if the process cannot start or the wait is interrupted, and is then counted as a
        // fault.
        int pingResult = 3;

        try {
            //Connect to Google DNS
            Process processInstance = Runtime.getRuntime().exec("ping -c 1 " + address);
            // Blocks until ping exits and returns its exit status. This is why the caller runs it
            // on its own thread.
            pingResult = processInstance.waitFor();
        } catch (IOException | InterruptedException ioException){
            ioException.printStackTrace();
        }
        return pingResult;
    }

    private void scheduleConnectivityTest(){
        // After 2000 ms on the main handler, a new thread is started because ping blocks.
        new Handler().postDelayed(() -> new Thread(() -> {
            // Skips the test if the session ended during the delay.
            if (!this.prefsHelper.isDataMonitorStatus()) {
                return;
            }
            int pingResult = pingConnectivity();
            int success = 0;
            int error = 0;
            int fault = 0;
            // Exactly one flag is set. Exit status 0 sets success, 2 sets error, and anything else
            // sets fault; an exit status of 1 would give fault = 1.
            if(pingResult == 0){
                // Success
                success = 1;
                error = 0;
                fault = 0;
            } else if(pingResult == 2){
                // Error
                success = 0;
                error = 1;
                fault = 0;
            } else {
                // Fault
                success = 0;
                error = 0;
                fault = 1;
            }
            LogUtil.d("DataMonitor", "Connectivity Test Result: " + pingResult );
            // The state is always sent as "online". The outcome is carried only by the three
            // flags.
            Data data = new Data.Builder()
                    .putString("ssid", ssid)
                    .putString("mac", bssid)
                    .putString("state", "online") // by default it is online
                    .putInt("success", success)
                    .putInt("error", error)
                    .putInt("fault", fault)
                    .build();

            // Run worker
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            // The request is constrained to a connected network, so WorkManager holds it until the
            // device is online.
            workRequest =
                    new OneTimeWorkRequest.Builder(ConnectionHealthUploadWorker.class)
                            .setInputData(data)
                            .setConstraints(constraints)
                            .build();
            WorkManager.getInstance().enqueue(workRequest);
        }).start(), 2000);
    }

    private void uploadUsageStatistics(){
        // The stored location must have the form "lat,lng". It is split at the first comma:
        // "12.5,-3.25" gives lat "12.5" and lng "-3.25".
        if(AppPreferencesHelper.getInstance().getLocation() == null) return;
        String coordinate = this.prefsHelper.getLocation();
        String latitude = coordinate.substring(0, coordinate.indexOf(","));
        String longitude = coordinate.substring(coordinate.indexOf(",") + 1);
        // A zero or negative delta, for example after counters reset, is not uploaded.
        if(connectionInformation.getDataDownload() <= 0 || connectionInformation.getDataUpload() <= 0){
            LogUtil.e("DataMonitor", "Failed to record at previous shutdown, do not record anything");
            return;
        }
        Data data = new Data.Builder()
                .putString("lat", latitude)
                .putString("lng", longitude)
                .putLong("connection_id", this.prefsHelper.getConnectionInformationId())
                .putLong("upload_usage", connectionInformation.getDataUpload())
                .putLong("download_usage", connectionInformation.getDataDownload())
                .putString("ssid", connectionInformation.getSsid())
                .putString("ssid_mac", connectionInformation.getMac())
                .putLong("connection_start_time", connectionInformation.getConnectionStartTime())
                .putLong("connection_end_time", connectionInformation.getConnectionEndTime())
                .build();

        // Run worker
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(UsageStatisticsUploadWorker.class)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .build();
        WorkManager.getInstance().enqueue(workRequest);

    }
    //</editor-fold>

    //<editor-fold desc="Websocket Config">
    private void connectWebSocket(){
        // The socket URL and the greeting both depend on the logged-in user, so there is no
        // connection without a token.
        if(AppPreferencesHelper.getInstance().getAccessToken() == null) return;
        // OkHttp sends a WebSocket ping every minute to keep the connection alive, and retries
        // after connection failures.
        OkHttpClient okHttpClient =
                new OkHttpClient()
                        .newBuilder()
                        .pingInterval(1, TimeUnit.MINUTES)
                        .retryOnConnectionFailure(true)
                        .build();
        WsManager.Builder builder = new WsManager.Builder(BaseApp.getContext());
        // The base URL can be overridden by a system property, and the current user id is appended
        // to it.
        builder.wsUrl(System.getProperty("wifipass.ws.url", "wss://203.0.113.10:60001/") +
                AppPreferencesHelper.getInstance().getCurrentUserId());
        builder.client(okHttpClient);
        wsManager = builder.build();

        // Connect after a short delay
        new Handler().postDelayed(() -> {
            wsManager.startConnect();
        }, 5000);

        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onOpen(Response response) {
                super.onOpen(response);
                JsonObject obj = new JsonObject();
                if(AppPreferencesHelper.getInstance().getAccessToken() == null) return;
                // Drops the first six characters of the stored token and trims the rest. This
                // requires a token of at least six characters.
                obj.addProperty("ping",
                        AppPreferencesHelper.getInstance().getAccessToken().substring(6).trim());
                // Announces which network this session belongs to.
                obj.addProperty("ssid_name", ssid);
                obj.addProperty("mac", bssid);
                wsManager.sendMessage(obj.toString());
                LogUtil.d("DataMonitor",
                        "WebSocket: onOpen()"
                                + obj.toString());
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
                if (reason != null)
                    LogUtil.d("DataMonitor",
                            "WebSocket: onClosing()"
                                    + reason);
            }

            @Override
            public void onTextMessage(String text) {
                super.onTextMessage(text);
                LogUtil.d("DataMonitor", "WebSocket: onMessageString() " + text);
                if (text != null) {
                    // The server's literal text "ping" is answered with a JSON pong that carries
                    // the same token value.
                    if(text.equals("ping")){
                        JsonObject obj = new JsonObject();
                        if(AppPreferencesHelper.getInstance().getAccessToken() == null) return;
                        obj.addProperty("pong",
                                AppPreferencesHelper.getInstance().getAccessToken().substring(6).trim());
                        wsManager.sendMessage(obj.toString());
                        return;
                    }
                    // This uses substring checks, not parsing. A reply such as {"connectionId":42}
                    // is parsed and 42 is stored. Any reply that contains "connectionId" together
                    // with "false" makes the record get created through the repository instead.
                    if(text.contains("connectionId") && !text.contains("false")){
                        JsonParser parser = new JsonParser();
                        JsonObject o = (JsonObject)parser.parse(text);
                        DataMonitoringService.this.prefsHelper.setConnectionInformationId(
                                o.get("connectionId").getAsLong());
                        LogUtil.d("DataMonitor",
                                "WebSocket: " + DataMonitoringService.this.prefsHelper.getConnectionInformationId());
                    } else if(text.contains("connectionId") && text.contains("false")){
                        saveConnectionData();
                    }
                }
            }

            @Override
            public void onBinaryMessage(ByteString bytes) {
                super.onBinaryMessage(bytes);
                // Binary frames are only logged.
                if (bytes != null)
                    LogUtil.d("DataMonitor",
                            "WebSocket: onMessageBytes()" + bytes.toString());
            }

            @Override
            public void onReconnect() {
                // Reconnect, close and failure events only log. Reconnection itself is left to
                // WsManager.
                super.onReconnect();
                LogUtil.d("DataMonitor", "WebSocket: onReConnect()");
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);
                LogUtil.d("DataMonitor", "WebSocket: onClosed()");
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);
                LogUtil.d("DataMonitor", "WebSocket: onFailure()");
            }
        });
    }

    //</editor-fold>

    //<editor-fold desc="Empty Stub">
    private void noOp(){

    }
    //</editor-fold>
}
