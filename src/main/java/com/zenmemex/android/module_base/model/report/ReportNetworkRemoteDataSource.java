/*
 * Uploads one network measurement to the backend and reports the outcome to a callback. The
 * measurement is a user id, network id, status, download speed and upload speed. reportNetwork
 * sends the stored access token with the caller's five values, switches schedulers through
 * Transformer and subscribes a DataObserver. Success logs a debug line and passes the
 * ReportNetwork reply to onReportNetworkLoaded. Failure logs and toasts the error message, then
 * calls onDataNotAvailable. Nothing is cached or stored on the device.
 */
package com.zenmemex.android.module_base.model.report;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class ReportNetworkRemoteDataSource implements ReportNetworkDataSource {

    private static ReportNetworkRemoteDataSource INSTANCE;

    private ReportNetworkRemoteDataSource() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReportNetworkRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReportNetworkRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void reportNetwork(@NonNull String userId, @NonNull String networkId, @NonNull String status,@NonNull String downloadSpeed,
                              @NonNull String uploadSpeed, @NonNull LoadReportNetworkDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .reportNetwork(AppPreferencesHelper.getInstance().getAccessToken(),userId,networkId,status,downloadSpeed,uploadSpeed)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ReportNetwork>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The user sees the error toast before the callback runs, whatever the
                        // callback then does.
                        LogUtil.error("Result",errorMsg);
                        ToastUtils.showShort(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(ReportNetwork content) {
                        LogUtil.debug("Report","Report uploaded");
                        callback.onReportNetworkLoaded(content);
                    }
                });



    }
}
