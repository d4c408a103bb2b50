/*
 * Sends one position to the server with the stored access token and reports the record the server
 * returns; the other two operations do nothing. A new API client is built for each upload from the
 * URL that JNIManager supplies.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Uploads the user's locations to POST /trackrecords.
 */
public class TrackRecordRemoteDataSource implements TrackRecordDataSource {

    /**
     * Created lazily and holds no state.
     */
    private static TrackRecordRemoteDataSource INSTANCE;

    private TrackRecordRemoteDataSource() {
    }

    public static TrackRecordRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TrackRecordRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void uploadTrackRecord(@NonNull TrackRecord trackRecord, @NonNull final LoadTrackRecordDataCallback callback) {
        // Only the user id, latitude and longitude are sent; createdAt and networkCode come back
        // only in the server's answer.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .createTrackRecords(AppPreferencesHelper.getInstance().getAccessToken(), trackRecord.getUserID(),
                        trackRecord.getLat(), trackRecord.getLng())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TrackRecord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                        // The error text goes only to the log; the caller learns just that no
                        // record came back.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(TrackRecord record) {
                        // The caller gets the server's record, not the one that was passed in.
                        callback.onTrackRecordLoaded(record);
                    }
                });
    }

    @Override
    public void createTrackRecord(@NonNull String displayName, @NonNull String userId, @NonNull LoadTrackRecordDataCallback callback) {
    }

    @Override
    public void uploadTrackRecordInNetwork(@NonNull String id, @NonNull String path, @NonNull LoadTrackRecordDataCallback callback) {
    }
}
