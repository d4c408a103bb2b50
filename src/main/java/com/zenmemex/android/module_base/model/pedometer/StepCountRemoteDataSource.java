/*
 * Posts one day's date and step count to the server with the stored access token; the call is
 * asynchronous, and its result only reaches the log.
 */
package com.zenmemex.android.module_base.model.pedometer;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Uploads a day's steps; the result is only logged.
 */
public class StepCountRemoteDataSource implements StepCountDataSource {

    private static StepCountRemoteDataSource INSTANCE;

    private StepCountRemoteDataSource() {
    }

    public static StepCountRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StepCountRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void saveStepCountData(@NonNull StepCount stepCount) {
        // Each call reads the base URL from JNIManager and the token from preferences at call
        // time, and sends only the date and step fields, not the id.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .addStepCountRecord(AppPreferencesHelper.getInstance().getAccessToken(), stepCount.getDate(), stepCount.getStep())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<StepCount>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                    }

                    @Override
                    protected void onSuccess(StepCount saved) {
                        LogUtil.debug("Fit", "Steps uploaded");
                    }
                });
    }
}
