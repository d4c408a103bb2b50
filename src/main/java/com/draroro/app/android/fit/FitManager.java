/*
 * Holds static helpers for Google Fit step data. One checks whether the last signed-in account
 * holds the step-count data types. The other arms the near-midnight alarm that triggers
 * FitDataAlarmReceiver, which in turn calls scheduleDailyRead again to set the following day's
 * alarm.
 */
package com.draroro.app.android.fit;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.draroro.android.lib_base.BaseApp;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import java.util.Calendar;

public class FitManager {

    public static void requestFitPermissions(Activity activity) {
    }


    public static boolean hasFitPermissions() {
        // Both the cumulative and the delta step-count types go into the options, so the result is
        // true only if the account was granted both.
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .build();

        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(BaseApp.getAppContext()), fitnessOptions);
    }

    /**
     * Has FitDataAlarmReceiver read the day's steps once, between 23:45 and 23:55, so the read
     * falls before midnight; the receiver schedules the next day's. Scheduling again replaces the
     * alarm.
     */
    public static void scheduleDailyRead(Context context) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 45);
        at.set(Calendar.SECOND, 0);
        // If 23:45 today has already passed, the alarm moves to tomorrow. For example, when the
        // receiver itself calls this at 23:50, the target becomes 23:45 on the next day.
        if (at.getTimeInMillis() < System.currentTimeMillis()) {
            at.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(context.getApplicationContext(), FitDataAlarmReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at wall-clock time. The window length 10 * 60 * 1000 =
        // 600000 ms lets the system deliver anywhere from 23:45 to 23:55.
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), 10 * 60 * 1000,
                PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
