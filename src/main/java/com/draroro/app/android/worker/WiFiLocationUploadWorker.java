/*
 * Records one location point as a background WorkManager job. doWork reads the "lat" and "lng"
 * strings from the input data and passes them to uploadLocation. That method builds a TrackRecord
 * for the current user from the preferences helper and sends it through the track-record
 * repository. The upload callbacks do nothing, and doWork returns success whatever the upload
 * does.
 */
package com.draroro.app.android.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.track_record.TrackRecord;
import com.zenmemex.android.module_base.model.track_record.TrackRecordDataSource;
import com.zenmemex.android.module_base.model.track_record.TrackRecordLocalDataSource;
import com.zenmemex.android.module_base.model.track_record.TrackRecordRemoteDataSource;
import com.zenmemex.android.module_base.model.track_record.TrackRecordRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;

public class WiFiLocationUploadWorker extends Worker {

    private Context context;

    public WiFiLocationUploadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
    }

    public void uploadLocation(String lat, String lng) {
        LogUtil.info("Location", "Location Worker:" + lat + "," + lng);
        TrackRecord record = new TrackRecord();
        // The user id is read from the preferences helper at upload time and stored as a string.
        record.setUserID(AppPreferencesHelper.getInstance().getCurrentUserId().toString());
        record.setLat(lat);
        record.setLng(lng);
        // The database comes from BaseApp's application context, and the local data source wraps
        // its track-record DAO with a new AppExecutors.
        ChurDatabase database = ChurDatabase.getInstance(BaseApp.getAppContext());
        TrackRecordLocalDataSource trackRecordLocalDataSource = TrackRecordLocalDataSource.getInstance(new AppExecutors(), database.trackRecordDao());
        TrackRecordRepository.getInstance(TrackRecordRemoteDataSource.getInstance(), trackRecordLocalDataSource).uploadTrackRecord(record, new TrackRecordDataSource.LoadTrackRecordDataCallback() {
            @Override
            public void onTrackRecordLoaded(TrackRecord trackRecord) {
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    @NonNull
    @Override
    public Result doWork() {
        // getString gives null for a key that was not put into the input data, and that null
        // reaches the record unchanged.
        String lat = getInputData().getString("lat");
        String lng = getInputData().getString("lng");
        uploadLocation(lat, lng);
        return Result.success();
    }
}
