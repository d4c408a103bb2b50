/*
 * Runs when the daily alarm fires. It re-arms tomorrow's alarm through
 * FitManager.scheduleDailyRead, and if a Google account is signed in it reads today's step total
 * from the Fit history client. The total is saved as a StepCount, keyed by a formatted date,
 * through StepCountRepository. The goAsync handle keeps the broadcast alive until the success or
 * the failure listener calls finish.
 */
package com.draroro.app.android.fit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.pedometer.StepCount;
import com.zenmemex.android.module_base.model.pedometer.StepCountLocalDataSource;
import com.zenmemex.android.module_base.model.pedometer.StepCountRemoteDataSource;
import com.zenmemex.android.module_base.model.pedometer.StepCountRepository;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FitDataAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rescheduling comes before the sign-in check, so the next day's alarm is armed even when
        // no account is signed in and the method returns early.
        FitManager.scheduleDailyRead(context);

        // Without a signed-in account there is no account to pass to Fitness.getHistoryClient, so
        // the read is skipped entirely.
        if (GoogleSignIn.getLastSignedInAccount(context) == null) {
            return;
        }

        LogUtil.info("Fit", "FitDataAlarmReceiver revoked");
        ToastUtils.showLong("Fit Data Alarm Receiver Revoked");

        // readDailyTotal is asynchronous, so the listeners below run after onReceive has already
        // returned; the broadcast is kept open until one of them has run.
        final PendingResult pending = goAsync();
        Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener(new OnSuccessListener<DataSet>() {
                    @Override
                    public void onSuccess(DataSet dataSet) {

                        // An empty data set is stored as zero steps. Otherwise the step field of
                        // the first data point is taken as the day's total.
                        int total =
                                dataSet.isEmpty()
                                        ? 0
                                        : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();

                        LogUtil.verbose("Fit", "Total steps: " + total);

                        Calendar calendar = Calendar.getInstance();
                        Date date = calendar.getTime();
                        // The pattern yields day, abbreviated month name and two-digit year
                        // separated by slashes. With no Locale argument, the month name follows
                        // the device's default locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yy");
                        String formattedDate = sdf.format(date);

                        ChurDatabase database = ChurDatabase.getInstance(context);
                        // The local source wraps the step-count DAO from the shared database. The
                        // repository combines it with the remote source, and saving goes through
                        // the repository.
                        StepCountLocalDataSource localDataSource = StepCountLocalDataSource.getInstance(new AppExecutors(), database.getStepCountDao());
                        StepCountRepository repository = StepCountRepository.getInstance(StepCountRemoteDataSource.getInstance(), localDataSource);

                        StepCount stepCount = new StepCount();
                        stepCount.setDate(formattedDate);
                        stepCount.setStep(total);

                        repository.saveStepCountData(stepCount);
                        // finish releases the goAsync hold only after saveStepCountData has
                        // returned on this path.
                        pending.finish();

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        LogUtil.error("Fit", "There was a problem getting the step count.", e);
                        // The failure path also calls finish, so the broadcast is released
                        // whichever listener runs.
                        pending.finish();
                    }
                });

    }
}
