/*
 * Uploads a ConnectionHealth record to the server without reporting back to the caller.
 * saveConnectionHealthData sends the stored access token together with the record's userId, ssid,
 * mac and its success, error and fault values, and the outcome is only logged. getInstance hands
 * out one lazily created instance.
 */
package com.zenmemex.android.module_base.model.connection_health;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.concurrent.TimeUnit;

public class ConnectionHealthRemoteDataSource implements ConnectionHealthDataSource {

    private static ConnectionHealthRemoteDataSource INSTANCE;

    private ConnectionHealthRemoteDataSource(){}

    /**
     * The instance is built on the first call, and later calls return that same object.
     */
    public static ConnectionHealthRemoteDataSource getInstance(){
        if(INSTANCE == null){
            INSTANCE = new ConnectionHealthRemoteDataSource();
        }
        return INSTANCE;
    }


    @Override
    public void saveConnectionHealthData(@NonNull ConnectionHealth health) {
        // The same 1000 ms throttle and scheduler switch are used as for connection uploads; there
        // is no callback, so the caller cannot learn whether the upload succeeded.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .addConnectionHealth(AppPreferencesHelper.getInstance().getAccessToken(), health.getUserId(),
                        health.getSsid(), health.getMac(), health.getSuccess(), health.getError(), health.getFault())
                .throttleWithTimeout(1000L, TimeUnit.MILLISECONDS)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ConnectionHealth>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failure is logged only; it is neither retried nor reported to the
                        // caller.
                        LogUtil.error("Result", errorMsg);
                    }

                    @Override
                    protected void onSuccess(ConnectionHealth health) {
                        LogUtil.debug("DataMonitor", "Connection Health Uploaded");
                    }
                });
    }

    @Override
    public void getConnectionHealthData(@NonNull String ssid, @NonNull LoadConnectionHealthDataCallback callback) {

    }

    @Override
    public void getAllConnectionHealths(@NonNull LoadConnectionHealthDatumCallback callback) {

    }

    @Override
    public void refresh() {

    }
}
