/*
 * Background work that stores usage statistics for one connection. doWork needs a connection id in
 * its input data and fails the run without touching storage when it is absent. Otherwise it builds
 * the connection-information repository over the shared database, fills a record with location,
 * upload and download usage, SSID, BSSID, the connection id and start and end times, and passes it
 * to the repository. The run reports success once that save call returns.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationLocalDataSource;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationRemoteDataSource;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationRepository;
import com.draroro.android.lib_base.utils.AppExecutors;

public class UsageStatisticsUploadWorker extends Worker {

    private Context context;
    private ChurDatabase database;
    private AppExecutors appExecutors;
    private ConnectionInformationLocalDataSource localDataSource;
    private ConnectionInformationRemoteDataSource remoteDataSource;
    private ConnectionInformationRepository repository;
    private ConnectionInformation connectionInformation;

    public UsageStatisticsUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // -1 doubles as the absent marker, so an input id of exactly -1 is also turned away.
        long connectionId = getInputData().getLong("connection_id", -1);

        // Failing here happens before the database or repository is built, so a rejected run has
        // no side effects.
        if (connectionId == -1) {
            return Result.failure();
        }

        database = ChurDatabase.getInstance(context);
        appExecutors = new AppExecutors();
        localDataSource = ConnectionInformationLocalDataSource.getInstance(appExecutors, database.getUsageStatisticsDao());
        remoteDataSource = ConnectionInformationRemoteDataSource.getInstance();
        repository = ConnectionInformationRepository.getInstance(remoteDataSource, localDataSource);
        connectionInformation = new ConnectionInformation();

        String lat = getInputData().getString("lat");
        String lng = getInputData().getString("lng");
        // Usage counts default to 0 when missing, and the two times to -1; lat, lng and ssid may
        // be null.
        long tempUploadUsage = getInputData().getLong("upload_usage", 0);
        long tempDownloadUsage = getInputData().getLong("download_usage", 0);
        String ssid = getInputData().getString("ssid");
        // The BSSID arrives under the key ssid_mac and is stored as the record's mac.
        String bssid = getInputData().getString("ssid_mac");
        long connectionStartTime = getInputData().getLong("connection_start_time", -1);
        long connectionEndTime = getInputData().getLong("connection_end_time", -1);

        connectionInformation.setLat(lat);
        connectionInformation.setLng(lng);
        connectionInformation.setDataUpload(tempUploadUsage);
        connectionInformation.setDataDownload(tempDownloadUsage);
        connectionInformation.setSsid(ssid);
        connectionInformation.setMac(bssid);
        // Formatting the long and parsing it back yields the same value, e.g. 42 becomes "42" and
        // then 42 again, so the stored id equals connectionId.
        connectionInformation.setConnectionId(Long.parseLong(Long.toString(connectionId)));
        connectionInformation.setConnectionStartTime(connectionStartTime);
        connectionInformation.setConnectionEndTime(connectionEndTime);
        repository.saveUsageStatisticsData(connectionInformation);

        return Result.success();
    }
}
