/*
 * Combines a remote and a local TrackRecordDataSource behind one shared instance and keeps an
 * in-memory map of uploaded records. Creating a record and uploading by id and path go only to the
 * remote source. uploadTrackRecord sends the record to the local source first and then to the
 * remote one, relays each source's result to the same caller callback, and then caches the record
 * by its id.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Repository pattern for manage TrackRecord data.
 */
public class TrackRecordRepository implements TrackRecordDataSource{

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TrackRecordRepository INSTANCE = null;

    private final TrackRecordDataSource trackRecordRemoteDataSource;
    private final TrackRecordDataSource trackRecordLocalDataSource;

    // Cache data
    Map<Long, TrackRecord> cachedTrackRecord;

    // Prevent direct instantiation.
    private TrackRecordRepository(@NonNull TrackRecordDataSource trackRecordRemoteDataSource,
                            @NonNull TrackRecordDataSource trackRecordLocalDataSource) {
        this.trackRecordRemoteDataSource = trackRecordRemoteDataSource;
        this.trackRecordLocalDataSource = trackRecordLocalDataSource;
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     * @param trackRecordRemoteDataSource the backend data source.
     * @param trackRecordLocalDataSource the device storage data source.
     * @return the {@link TrackRecordRepository} instance.
     */
    public static TrackRecordRepository getInstance(TrackRecordDataSource trackRecordRemoteDataSource,
                                                    TrackRecordDataSource trackRecordLocalDataSource) {
        // Only the first call builds the repository; later calls return that instance and ignore
        // their arguments, so the sources passed first stay in use.
        if (INSTANCE == null) {
            synchronized (TrackRecordRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (INSTANCE == null) {
                    INSTANCE = new TrackRecordRepository(trackRecordRemoteDataSource, trackRecordLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void createTrackRecord(@NonNull String displayName, @NonNull String userId, final @NonNull LoadTrackRecordDataCallback callback) {
        // Both outcomes from the remote source are passed through unchanged; the local source
        // plays no part in creating a record.
        trackRecordRemoteDataSource.createTrackRecord(displayName, userId, new LoadTrackRecordDataCallback() {
            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            @Override
            public void onTrackRecordLoaded(TrackRecord trackRecord) {
                callback.onTrackRecordLoaded(trackRecord);
            }
        });
    }

    @Override
    public void uploadTrackRecord(@NonNull TrackRecord trackRecord, @NonNull LoadTrackRecordDataCallback callback) {
        // Both sources report to the caller's callback, so that callback can be invoked once per
        // source, in whatever order and on whatever thread each source reports.
        trackRecordLocalDataSource.uploadTrackRecord(trackRecord, new LoadTrackRecordDataCallback() {
            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            @Override
            public void onTrackRecordLoaded(TrackRecord trackRecord) {
                callback.onTrackRecordLoaded(trackRecord);
            }
        });
        trackRecordRemoteDataSource.uploadTrackRecord(trackRecord, new LoadTrackRecordDataCallback() {
            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            @Override
            public void onTrackRecordLoaded(TrackRecord trackRecord) {
                callback.onTrackRecordLoaded(trackRecord);
            }
        });

        // The cache is created on the first upload. LinkedHashMap keeps first-insertion order, and
        // a second upload with the same id replaces the stored value without moving its position.
        if (cachedTrackRecord == null) {
            cachedTrackRecord = new LinkedHashMap<>();
        }
        // Cached as soon as both upload calls return, whether or not either source has reported a
        // result yet.
        cachedTrackRecord.put(trackRecord.getId(), trackRecord);
        LogUtil.info("CacheInfoSize ", cachedTrackRecord.size() + "");
    }

    @Override
    public void uploadTrackRecordInNetwork(@NonNull String id, @NonNull String path, final @NonNull LoadTrackRecordDataCallback callback) {
        // Delegated only to the remote source; nothing is cached on this path.
        trackRecordRemoteDataSource.uploadTrackRecordInNetwork(id, path, new LoadTrackRecordDataCallback() {
            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            @Override
            public void onTrackRecordLoaded(TrackRecord trackRecord) {
                callback.onTrackRecordLoaded(trackRecord);
            }
        });
    }
}
