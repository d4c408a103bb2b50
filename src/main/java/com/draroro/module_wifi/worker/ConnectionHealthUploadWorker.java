/*
 * Background work that records one connection-health sample per run. doWork builds the
 * connection-health repository over the shared database and resets the data-monitor start time in
 * preferences. It then fills a record from the current user id and the work's input data and hands
 * it to the repository. The success, error and fault counts default to 0 when their keys are
 * missing, while ssid and mac may be null. The run reports success as soon as the save call
 * returns, without checking its outcome.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthLocalDataSource;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthRemoteDataSource;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthRepository;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;

public class ConnectionHealthUploadWorker extends Worker {

    /**
     * Only context is set by the constructor; every other field is assigned at the start of
     * doWork, so none can be used before a run.
     */
    private Context context;
    private ChurDatabase database;
    private AppExecutors appExecutors;
    private ConnectionHealthLocalDataSource localDataSource;
    private ConnectionHealthRemoteDataSource remoteDataSource;
    private ConnectionHealthRepository repository;
    private ConnectionHealth connectionHealth;

    public ConnectionHealthUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        database = ChurDatabase.getInstance(context);
        appExecutors = new AppExecutors();
        // The start time becomes now on every run, before any input is read, so it moves even when
        // the record carries all-zero counts.
        AppPreferencesHelper.getInstance().setDataMonitorStart(System.currentTimeMillis());
        localDataSource = ConnectionHealthLocalDataSource.getInstance(appExecutors, database.getConnectionHealthDao());
        remoteDataSource = ConnectionHealthRemoteDataSource.getInstance();
        repository = ConnectionHealthRepository.getInstance(remoteDataSource, localDataSource);
        connectionHealth = new ConnectionHealth();

        // Kept as the boxed Long the helper returns and stored as is, so a missing user leaves the
        // record's user id as whatever that call yields.
        Long userId = AppPreferencesHelper.getInstance().getCurrentUserId();

        String ssid = getInputData().getString("ssid");
        String mac = getInputData().getString("mac");
        int countSuccess = getInputData().getInt("success", 0);
        int countError = getInputData().getInt("error", 0);
        int countFault = getInputData().getInt("fault", 0);

        connectionHealth.setUserId(userId);
        connectionHealth.setSsid(ssid);
        connectionHealth.setMac(mac);
        connectionHealth.setSuccess(countSuccess);
        connectionHealth.setError(countError);
        connectionHealth.setFault(countFault);
        repository.saveConnectionHealthData(connectionHealth);

        return Result.success();
    }
}
