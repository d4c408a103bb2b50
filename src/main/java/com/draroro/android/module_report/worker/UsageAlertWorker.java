/*
 * Runs as a WorkManager job that checks mobile and Wi-Fi data use against limits stored in
 * preferences and posts a notification when use reaches 90% of a limit. doWork only goes on to
 * checkUsageThresholds if at least one of the two alert flags is on. checkUsageThresholds turns
 * each limit into a byte figure and reads current use from TrafficManager. sendUsageAlert then
 * builds and posts the notification for whichever network crossed the line.
 */
package com.draroro.android.module_report.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.notification.NotificationFactory;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.module_report.TrafficManager;

public class UsageAlertWorker extends Worker {

    public static final String TAG = "UsageAlertWorker";

    private Context context;

    public UsageAlertWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtil.info(TAG, "Entered into worker");
        // Determine if we need to perform the task
        if (AppPreferencesHelper.getInstance().isCellularLimitationAlert() ||
                AppPreferencesHelper.getInstance().isWifiLimitationAlert()) {
            LogUtil.info(TAG, "Task performed");
            checkUsageThresholds();
        }

        // The result is success whether or not any check ran, so WorkManager never retries this
        // run.
        return Result.success();
    }

    private void checkUsageThresholds() {
        AppPreferencesHelper helper = AppPreferencesHelper.getInstance();

        boolean isCellularUnitMB = helper.isCellularUnit();
        float cellularLimitation = helper.getCellularLimitation();

        boolean isWifiUnitMB = helper.isWifiLimitationUnit();
        float wifiLimitation = helper.getWifiLimitation();

        // If the flag is set, the limit gets an extra factor of 1024, so the total factor is
        // 1024^3 instead of 1024^2; e.g. a limit of 2 becomes 2,147,483,648 with the flag and
        // 2,097,152 without.
        if (isCellularUnitMB) {
            cellularLimitation *= 1024;
        }
        cellularLimitation *= 1024 * 1024;

        if (isWifiUnitMB) {
            wifiLimitation *= 1024;
        }
        wifiLimitation *= 1024 * 1024;

        long cellularUsage = TrafficManager.getInstance(getApplicationContext()).getCellularUsage();
        long wifiUsage = TrafficManager.getInstance(getApplicationContext()).getWifiUsage();

        // The alert fires at a ratio of 0.9 or more; e.g. a limit of 1,048,576 bytes alerts from
        // 943,719 bytes used. A limit of 0 gives Infinity (alert) for any use above 0, and NaN (no
        // alert) for 0 use.
        if (helper.isCellularLimitationAlert()
                && ((double) cellularUsage / (double) cellularLimitation) >= 0.9) {
            sendUsageAlert(true);
        }

        if (helper.isWifiLimitationAlert()
                && ((double) wifiUsage / (double) wifiLimitation) >= 0.9) {
            sendUsageAlert(false);
        }
    }

    private void sendUsageAlert(boolean isCellular) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        Notification notification = NotificationFactory.createUsageAlertNotification(context, isCellular);
        // Both alerts share id 1105, so a later notify replaces the earlier one; when both limits
        // are crossed, the Wi-Fi alert posted second is the one left showing.
        notificationManager.notify(1105, notification);
    }
}
