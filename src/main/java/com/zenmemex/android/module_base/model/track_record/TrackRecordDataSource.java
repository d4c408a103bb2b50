/*
 * Contract for saving a position either in the local table or on the server. A single callback
 * reports the stored record, or that nothing was stored.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

public interface TrackRecordDataSource {

    interface LoadTrackRecordDataCallback {

        void onTrackRecordLoaded(TrackRecord trackRecord);

        void onDataNotAvailable();
    }

    /**
     * Callers must pass non-null values to every operation.
     */
    void createTrackRecord(@NonNull String displayName, @NonNull String userId, @NonNull LoadTrackRecordDataCallback callback);

    void uploadTrackRecord(@NonNull TrackRecord trackRecord, @NonNull LoadTrackRecordDataCallback callback);

    void uploadTrackRecordInNetwork(@NonNull String id, @NonNull String path, @NonNull LoadTrackRecordDataCallback callback);
}
