package com.draroro.android.module_report;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.Calendar;

/**
 * Bytes sent and received by the whole device on Wi-Fi and on cellular, read from the system's
 * network statistics (needs usage access). Today runs from midnight; a cycle runs from the last
 * reset day of the month the user set for that network kind.
 */
public class TrafficManager {
    private static TrafficManager instance;
    private final Context context;

    private TrafficManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TrafficManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrafficManager(context);
        }
        return instance;
    }

    public boolean hasUsagePermission() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public long getTodayWifiUsage() {
        return usage(ConnectivityManager.TYPE_WIFI, today());
    }

    public long getTodayCellularUsage() {
        return usage(ConnectivityManager.TYPE_MOBILE, today());
    }

    public long getCycleWifiUsage() {
        return usage(ConnectivityManager.TYPE_WIFI, cycleStart(AppPreferencesHelper.getInstance().getWifiLimitationDate()));
    }

    public long getCycleCellularUsage() {
        return usage(ConnectivityManager.TYPE_MOBILE, cycleStart(AppPreferencesHelper.getInstance().getCellularLimitationDate()));
    }

    /**
     * What the alert compares with the limit: the current cycle's usage.
     */
    public long getWifiUsage() {
        return getCycleWifiUsage();
    }

    public long getCellularUsage() {
        return getCycleCellularUsage();
    }

    private long usage(int networkType, long start) {
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try {
            NetworkStats.Bucket bucket = manager.querySummaryForDevice(networkType, null, start, System.currentTimeMillis());
            return bucket == null ? 0 : bucket.getRxBytes() + bucket.getTxBytes();
        } catch (Exception e) {
            LogUtil.error("TrafficManager", String.valueOf(e.getMessage()));
            return 0;
        }
    }

    private static long today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight of the reset day in this month, or in the last month before that day comes; a day
     * past the month's end stands for its last day.
     */
    static long cycleStart(int resetDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(today());
        if (calendar.get(Calendar.DATE) < Math.min(resetDay, calendar.getActualMaximum(Calendar.DATE))) {
            calendar.set(Calendar.DATE, 1);
            calendar.add(Calendar.MONTH, -1);
        }
        calendar.set(Calendar.DATE, Math.min(resetDay, calendar.getActualMaximum(Calendar.DATE)));
        return calendar.getTimeInMillis();
    }
}
