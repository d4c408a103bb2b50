/*
 * Fetches the plan list from the server with the stored access token and hands it to the callback;
 * it stores nothing itself.
 */
package com.zenmemex.android.module_base.model.product_plan;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

/**
 * The plans on sale, from the server.
 */
public class ProductPlanRemoteDataSource implements ProductPlanDataSource {

    private static ProductPlanRemoteDataSource INSTANCE;

    private ProductPlanRemoteDataSource() {
    }

    public static ProductPlanRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ProductPlanRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void loadProductPlan(@NonNull final LoadProductPlanDatumCallback callback) {
        // The base URL and token are read on each call, and the request is asynchronous, so the
        // callback fires later on the thread chosen by Transformer.switchSchedulers.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getProductPlans(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<ProductPlan>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failure is logged and turned into onDataNotAvailable, which the
                        // repository answers from the local cache.
                        LogUtil.error("Result", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<ProductPlan> productPlans) {
                        // The list is passed on as received; an empty list still counts as loaded.
                        callback.onProductPlansLoaded(productPlans);
                    }
                });
    }

    /**
     * Nothing is sent to the server; the repository stores plans only through the local source.
     */
    @Override
    public void saveProductPlans(@NonNull List<ProductPlan> productPlans) {
    }
}
