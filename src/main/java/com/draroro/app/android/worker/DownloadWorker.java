/*
 * Runs as a WorkManager job that refreshes the stored SSID list. The constructor wires a
 * repository from the shared database's SSID DAO and a remote source. doWork then calls loadSsids,
 * which writes a radius of "10" to preferences, refreshes the repository and asks it for all
 * SSIDs. The callback sets the success field, and doWork turns that field into the job's Result.
 */
package com.draroro.app.android.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.List;

public class DownloadWorker extends Worker {

    public static final String TAG = "DownloadWorker";

    private ChurDatabase database;
    private SSIDRepository repository;

    /**
     * @param appContext   The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public DownloadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        LogUtil.info(TAG, "Download worker starts");
        database = ChurDatabase.getInstance(appContext);
        // The local source uses a new AppExecutors and the DAO from the database singleton, and
        // both sources go into the repository singleton.
        SSIDLocalDataSource ssidLocalDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), ssidLocalDataSource);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtil.info(TAG, "Download worker starts");

        loadSsids();

        // The field starts false, so the job reports failure unless onSSIDsLoaded has run by the
        // time loadSsids returns.
        if (success) {
            return Result.success();
        } else {
            return Result.failure();
        }
    }

    /**
     * Written only by the two load callbacks and read once in doWork.
     */
    private boolean success;

    private void loadSsids() {
        if (repository == null)
            return;

        LogUtil.info("SSID", "Start to Load");

        AppPreferencesHelper.getInstance().setRadius("10");
        repository.refresh();

        repository.getAllSSIDData(new SSIDDataSource.LoadSSIDDatumCallback() {

            @Override
            public void onDataNotAvailable() {
                LogUtil.info(TAG, "No Data Available");
                success = false;
            }

            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                LogUtil.info("SSID", "loaded:" + ssids.size());
                success = true;
            }
        });
    }
}
