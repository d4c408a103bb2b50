/*
 * Acts as the application class: installs MultiDex while the base context is attached and keeps
 * static handles to itself and its context. It then starts a background thread that sets up the
 * crash reporting, maps, analytics and HTTP libraries. onCreate must assign instance before
 * initSdks runs, because the thread calls getInstance(). getInstance() dereferences instance
 * without a null check, so calling it before onCreate throws NullPointerException.
 */
package com.draroro.app.android;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.mapbox.mapboxsdk.Mapbox;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;

public class App extends BaseApp {

    /**
     * Held weakly so the static field does not keep the Application object reachable by itself;
     * get() returns null once it is collected.
     */
    private static WeakReference<App> instance = null;
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static synchronized App getInstance() {
        return instance.get();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded by everything that follows.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.info("MAIN-APP", "onCreate()->");
        instance = new WeakReference<>(this);
        appContext = getApplicationContext();
        // JNIManager.init() runs before the thread starts, so the key and URL getters used inside
        // the thread are only called after it.
        JNIManager.init();
        initSdks();
    }

    private void initSdks() {

        Thread thread = new Thread(() -> {
            // Firebase and Mobile Ads are set up only in the main process; everything after this
            // block runs in every process that creates App.
            if (isMainProcess()) {
                FirebaseApp.initializeApp(this);
                MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
            }

            // The priority drop comes after the main-process block, so Firebase and Ads start at
            // the thread's default priority.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            CrashReport.initCrashReport(getApplicationContext(), JNIManager.getCrashReportKey(), false);
            Mapbox.getInstance(getApplicationContext(), JNIManager.getMapKey());
            AppCenter.start(getInstance(), "<APP_CENTER_APP_SECRET>", Analytics.class, Crashes.class);
            RxHttpUtils.init(getInstance());
            // Configures the shared HTTP client with a base URL from JNIManager, cookies off, an
            // SSL socket factory, logging on, and 20 for each of the read, write and connect
            // timeouts.
            RxHttpUtils.getInstance().config()
                    .setBaseUrl(JNIManager.getURL())
                    .setCookie(false)
                    .setSslSocketFactory()
                    .setReadTimeout(20)
                    .setWriteTimeout(20)
                    .setConnectTimeout(20)
                    .setLog(true);
        });
        thread.start();
    }
}
