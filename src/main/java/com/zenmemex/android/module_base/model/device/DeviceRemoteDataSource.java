/*
 * Sends device requests to the server: uploadMac reports its result through the caller's callback,
 * while bindDevice only logs; both build a fresh API client from the URL given by JNIManager.
 */
package com.zenmemex.android.module_base.model.device;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Records the user's devices on the server.
 */
public class DeviceRemoteDataSource implements DeviceDataSource {

    private static DeviceRemoteDataSource INSTANCE;

    private DeviceRemoteDataSource() {
    }

    public static DeviceRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Creates the API interface for each request rather than caching it, so a changed base URL is
     * picked up on the next call.
     */
    private static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    @Override
    public void uploadMac(@NonNull String mac, @NonNull String userName, @NonNull String ownerType,
                          @NonNull final LoadDeviceDataCallback callback) {
        // Sends the stored access token along with mac, user name and owner type.
        api().uploadMac(AppPreferencesHelper.getInstance().getAccessToken(), mac, userName, ownerType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Device>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors are logged and turned into onDataNotAvailable, so the callback
                        // never sees the message.
                        LogUtil.error("Result", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(Device device) {
                        callback.onDeviceLoaded(device);
                    }
                });
    }

    /**
     * Binds this installation's id to the user; the result is only logged.
     */
    @Override
    public void bindDevice(@NonNull String uuid, @NonNull String userId) {
        // The API takes the user id before the uuid, the reverse of this method's parameters, plus
        // the fixed platform value android; no access token is sent.
        api().bindDevice(userId, uuid, "android")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Device>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                    }

                    @Override
                    protected void onSuccess(Device device) {
                        LogUtil.debug("Device", "device bound");
                    }
                });
    }
}
