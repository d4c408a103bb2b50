/*
 * Sends purchase requests to the server through an ApiService built by RxHttpUtils, with the
 * stored access token as the first argument of each call. Every request is composed with
 * Transformer.switchSchedulers and answered by a DataObserver whose onSuccess and onError are
 * mapped onto the caller's callback. startTrial and savePurchase share purchaseObserver;
 * getPurchases uses its own observer. savePurchases does nothing here, as the repository sends it
 * to the local source.
 */
package com.zenmemex.android.module_base.model.purchase;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

/**
 * The user's purchases on the server, sent with the stored access token.
 */
public class PurchaseRemoteDataSource implements PurchaseDataSource {

    private static PurchaseRemoteDataSource INSTANCE;

    private PurchaseRemoteDataSource() {
    }

    public static PurchaseRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PurchaseRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Builds the API anew on each call, against whatever base URL JNIManager.getURL returns at
     * that moment.
     */
    private static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    /**
     * On error the message is logged, shown as a short toast, and the callback gets
     * onDataNotAvailable; on success the single Purchase is passed on.
     */
    private static DataObserver<Purchase> purchaseObserver(final LoadPurchaseDataCallback callback) {
        return new DataObserver<Purchase>() {
            @Override
            protected void onError(String errorMsg) {
                LogUtil.error("Result", errorMsg);
                ToastUtils.showShort(errorMsg);
                callback.onDataNotAvailable();
            }

            @Override
            protected void onSuccess(Purchase purchase) {
                callback.onPurchaseLoaded(purchase);
            }
        };
    }

    @Override
    public void startTrial(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback) {
        // Ids and start time go as strings via String.valueOf, so a value 42 is sent as "42".
        api().startTrial(AppPreferencesHelper.getInstance().getAccessToken(), String.valueOf(purchase.getUserId()),
                String.valueOf(purchase.getProductId()), String.valueOf(purchase.getStartTime()))
                .compose(Transformer.switchSchedulers())
                .subscribe(purchaseObserver(callback));
    }

    @Override
    public void savePurchase(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback) {
        // Unlike startTrial, the start time is passed as getStartTime returns it, not turned into
        // a string.
        api().savePurchase(AppPreferencesHelper.getInstance().getAccessToken(), String.valueOf(purchase.getUserId()),
                String.valueOf(purchase.getProductId()), purchase.getStartTime())
                .compose(Transformer.switchSchedulers())
                .subscribe(purchaseObserver(callback));
    }

    @Override
    public void getPurchases(@NonNull final OnPurchaseHistoryCallback callback) {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // toString is called on getCurrentUserId's result, so a null user id throws before any
        // request is made.
        api().getPurchases(prefs.getAccessToken(), prefs.getCurrentUserId().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<Purchase>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // No toast on this path; after onDataNotAvailable the repository answers
                        // from the local copy.
                        LogUtil.error("Result", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<Purchase> purchases) {
                        callback.onPurchaseHistory(purchases);
                    }
                });
    }

    @Override
    public void savePurchases(@NonNull List<Purchase> purchases) {
    }
}
