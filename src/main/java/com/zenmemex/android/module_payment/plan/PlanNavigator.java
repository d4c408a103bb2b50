/*
 * Lets the plan view model reach the list adapter and report when plans have finished loading.
 */
package com.zenmemex.android.module_payment.plan;

import com.zenmemex.android.module_base.model.product_plan.ProductPlan;

import java.util.List;

public interface PlanNavigator {

    PlanRecyclerViewAdapter getAdapter();

    void onPlansLoaded(List<ProductPlan> plans);
}
