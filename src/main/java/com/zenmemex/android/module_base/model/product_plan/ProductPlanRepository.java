/*
 * Single repository whose load always asks the server first. A list from the server is cached
 * locally and returned, and a server failure falls back to the cached list.
 */
package com.zenmemex.android.module_base.model.product_plan;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Plans come from the server and are kept locally; the local copy answers when the server cannot.
 */
public class ProductPlanRepository implements ProductPlanDataSource {

    private static volatile ProductPlanRepository INSTANCE = null;

    private final ProductPlanDataSource productPlanRemoteDataSource;

    private final ProductPlanDataSource productPlanLocalDataSource;

    private ProductPlanRepository(@NonNull ProductPlanDataSource remoteDataSource, @NonNull ProductPlanDataSource localDataSource) {
        this.productPlanRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.productPlanLocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Creation is double-checked under a class lock; the first sources passed are kept, and later
     * arguments are ignored.
     */
    public static ProductPlanRepository getInstance(ProductPlanDataSource remoteDataSource, ProductPlanDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (ProductPlanRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProductPlanRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void loadProductPlan(@NonNull final LoadProductPlanDatumCallback callback) {
        productPlanRemoteDataSource.loadProductPlan(new LoadProductPlanDatumCallback() {
            @Override
            public void onProductPlansLoaded(List<ProductPlan> productPlans) {
                // Caching starts before the callback runs but finishes later on the disk-IO
                // executor; an empty server list is cached too, clearing the table, and is still
                // returned as loaded.
                saveProductPlans(productPlans);
                callback.onProductPlansLoaded(productPlans);
            }

            @Override
            public void onDataNotAvailable() {
                // The caller's own callback goes to the local source, so it receives the cached
                // plans or, when the table is empty, onDataNotAvailable.
                productPlanLocalDataSource.loadProductPlan(callback);
            }
        });
    }

    @Override
    public void saveProductPlans(@NonNull List<ProductPlan> productPlans) {
        productPlanLocalDataSource.saveProductPlans(productPlans);
    }
}
