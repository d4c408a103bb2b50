/*
 * Stand-in for Play services' HistoryClient (play-services-fitness, not served). The device's step
 * sensor is not here: what it counted today is set with setStepsToday (a test sets it), and
 * readDailyTotal answers it as the day's step total (an empty data set when nothing was counted).
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

    private static Integer stepsToday;

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public static synchronized void setStepsToday(Integer steps) {
        stepsToday = steps;
    }

    public Task<DataSet> readDailyTotal(DataType dataType) {
        if (account == null) {
            return Tasks.forException(new IllegalStateException("No signed-in account"));
        }
        synchronized (HistoryClient.class) {
            DataSet dataSet = new DataSet(dataType);
            if (stepsToday != null && dataType.getName().startsWith("com.google.step_count")) {
                dataSet.add(new DataPoint(stepsToday));
            }
            return Tasks.forResult(dataSet);
        }
    }
}
