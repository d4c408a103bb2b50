/*
 * Contract for loading plans through a callback with two outcomes and for saving a full plan list,
 * shared by the local, remote and repository sources.
 */
package com.zenmemex.android.module_base.model.product_plan;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductPlanDataSource {

    interface LoadProductPlanDatumCallback {

        void onProductPlansLoaded(List<ProductPlan> productPlans);

        void onDataNotAvailable();
    }

    void loadProductPlan(@NonNull LoadProductPlanDatumCallback callback);

    void saveProductPlans(@NonNull List<ProductPlan> productPlans);
}
