/*
 * Writes positions to the local table. Only uploadTrackRecord acts; the other two operations
 * return without calling back.
 */
package com.zenmemex.android.module_base.model.track_record;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * The TrackRecord table. Saves run on the disk-IO executor; callbacks come on the main thread.
 */
public class TrackRecordLocalDataSource implements TrackRecordDataSource {

    /**
     * Double-checked singleton: volatile so other threads see a finished instance, and arguments
     * to later getInstance calls are ignored.
     */
    private static volatile TrackRecordLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final TrackRecordDao trackRecordDao;

    private TrackRecordLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull TrackRecordDao trackRecordDao) {
        this.appExecutors = appExecutors;
        this.trackRecordDao = trackRecordDao;
    }

    public static TrackRecordLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull TrackRecordDao trackRecordDao) {
        if (INSTANCE == null) {
            synchronized (TrackRecordLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackRecordLocalDataSource(appExecutors, trackRecordDao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void uploadTrackRecord(@NonNull final TrackRecord trackRecord, @NonNull final LoadTrackRecordDataCallback callback) {
        appExecutors.getDiskIOExecutor().execute(() -> {
            // Runs on the disk-IO thread until the row is written. The returned row id is dropped,
            // so the object passed on keeps the id it came with, which is null for a new record.
            trackRecordDao.insertTrackRecord(trackRecord);
            // Posting to the main looper keeps the callback off the disk-IO thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onTrackRecordLoaded(trackRecord));
        });
    }

    @Override
    public void createTrackRecord(@NonNull String displayName, @NonNull String userId, @NonNull LoadTrackRecordDataCallback callback) {
    }

    @Override
    public void uploadTrackRecordInNetwork(@NonNull String id, @NonNull String path, @NonNull LoadTrackRecordDataCallback callback) {
    }
}
