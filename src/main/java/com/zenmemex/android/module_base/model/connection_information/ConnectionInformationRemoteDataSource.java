/*
 * Posts one usage record to the server with the stored access token and the record's fields, and
 * logs the outcome without telling the caller.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Uploads the data used during a connection; the result is only logged.
 */
public class ConnectionInformationRemoteDataSource implements ConnectionInformationDataSource {

    private static ConnectionInformationRemoteDataSource INSTANCE;

    private ConnectionInformationRemoteDataSource() {
    }

    public static ConnectionInformationRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConnectionInformationRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void saveUsageStatisticsData(@NonNull ConnectionInformation info) {
        // Builds the API client against the URL from JNIManager on every call, then sends lat,
        // lng, connection id, upload, download, ssid, mac and the start and end times in that
        // order; the record's own id is not sent.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .addUsageStatistics(AppPreferencesHelper.getInstance().getAccessToken(), info.getLat(), info.getLng(),
                        info.getConnectionId(), info.getDataUpload(), info.getDataDownload(), info.getSsid(),
                        info.getMac(), info.getConnectionStartTime(), info.getConnectionEndTime())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ConnectionInformation>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Failure is logged under the tag Result and not retried.
                        LogUtil.error("Result", errorMsg);
                    }

                    @Override
                    protected void onSuccess(ConnectionInformation information) {
                        // The returned record is ignored; only a debug line is written.
                        LogUtil.debug("DataMonitor", "Usage Statistics Uploaded");
                    }
                });
    }
}
