package com.draroro.android.lib_base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

import java.util.LinkedList;

/**
 * Base application of every module: the static instance and context, the stack of open
 * activities, the preferences store and ARouter.
 */
public class BaseApp extends Application {

    private static BaseApp instance;
    private final LinkedList<Activity> activities = new LinkedList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exit() {
        for (Activity activity : new LinkedList<>(instance.activities)) {
            activity.finish();
        }
        instance.activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppPreferencesHelper.createInstance(this);
        ARouterJvm.beforeInit();
        ARouter.init(this);
        // Library manifests are not merged here, so WorkManager's own initializer never runs.
        try {
            WorkManager.initialize(this, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per process: a second Application in the same JVM keeps the first
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    public boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                return getPackageName().equals(process.processName);
            }
        }
        return false;
    }
}
