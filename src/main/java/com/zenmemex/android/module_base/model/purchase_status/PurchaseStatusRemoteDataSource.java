/*
 * Fetches the current user's purchase status from the backend and hands it to a callback.
 * getPurchaseStatus builds the API client from the base URL that JNIManager returns, sends the
 * stored access token and current user id, and subscribes through Transformer.switchSchedulers. On
 * success the status is first written to AppPreferencesHelper as the trial status and then passed
 * to the callback. On error the message is logged and toasted, and onDataNotAvailable is called.
 */
package com.zenmemex.android.module_base.model.purchase_status;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class PurchaseStatusRemoteDataSource implements PurchaseStatusDataSource {

    private static PurchaseStatusRemoteDataSource INSTANCE;

    private PurchaseStatusRemoteDataSource() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PurchaseStatusRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PurchaseStatusRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getPurchaseStatus(@NonNull String id, @NonNull LoadPurchaseStatusDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getPurchaseStatus(AppPreferencesHelper.getInstance().getAccessToken(),AppPreferencesHelper.getInstance().getCurrentUserId().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PurchaseStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result",errorMsg);
                        ToastUtils.showShort(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(PurchaseStatus content) {
                        // The trial status is saved before the callback runs, so code inside
                        // onPurchaseStatusLoaded already reads the new value from preferences.
                        AppPreferencesHelper.getInstance().setTrialStatus(content.getStatus());
                        callback.onPurchaseStatusLoaded(content);
                    }
                });



    }
}
