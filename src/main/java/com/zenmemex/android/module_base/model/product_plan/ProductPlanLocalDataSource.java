/*
 * Single cache of plans over ProductPlanDao. A load reads all rows on the disk-IO executor and
 * reports back on the main looper; a save replaces the table contents on that executor.
 */
package com.zenmemex.android.module_base.model.product_plan;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.List;

/**
 * The plans as the server last sent them. Work runs on the disk-IO executor; callbacks come on the
 * main thread.
 */
public class ProductPlanLocalDataSource implements ProductPlanDataSource {

    private static volatile ProductPlanLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final ProductPlanDao productPlanDao;

    private ProductPlanLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ProductPlanDao productPlanDao) {
        this.appExecutors = appExecutors;
        this.productPlanDao = productPlanDao;
    }

    /**
     * The first call fixes the executors and DAO for the process; arguments of later calls are
     * ignored.
     */
    public static ProductPlanLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull ProductPlanDao productPlanDao) {
        if (INSTANCE == null) {
            synchronized (ProductPlanLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProductPlanLocalDataSource(appExecutors, productPlanDao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void loadProductPlan(@NonNull final LoadProductPlanDatumCallback callback) {
        appExecutors.getDiskIOExecutor().execute(() -> {
            final List<ProductPlan> plans = productPlanDao.getAllProductPlans();
            // The DAO is queried off the main thread, and the outcome is then posted to the main
            // looper, so callbacks always run on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // An empty table is reported through onDataNotAvailable rather than as an empty
                // list.
                if (plans.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onProductPlansLoaded(plans);
                }
            });
        });
    }

    @Override
    public void saveProductPlans(@NonNull final List<ProductPlan> productPlans) {
        appExecutors.getDiskIOExecutor().execute(() -> {
            // Deleting first means plans missing from the new list do not stay behind: cached ids
            // 1, 2 and 3 plus a new list of 2 and 4 leave rows 2 and 4.
            productPlanDao.deleteAllProductPlans();
            productPlanDao.insertProductPlans(productPlans);
        });
    }
}
