/*
 * Loads product plans for the plan list and exposes two Boolean LiveData flags for the layout. The
 * constructor sets both flags to true. loadPlans puts the result into the fragment's adapter
 * through the navigator, updates the flags and reports through onPlansLoaded. loadPurchases
 * queries purchase history, but both of its callbacks are empty.
 */
package com.zenmemex.android.module_payment.plan;

import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanDataSource;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanRepository;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;

import java.util.List;

public class PlanViewModel extends BaseViewModel<PlanNavigator> {

    private ProductPlanRepository productPlanRepository;
    private PurchaseRepository purchaseRepository;


    /**
     * True from construction. It is set false on failure or an empty result and stays true when
     * plans arrive.
     */
    private MutableLiveData<Boolean> loading2 = new MutableLiveData<>();
    /**
     * True from construction and set false after every plan load, whatever its outcome.
     */
    private MutableLiveData<Boolean> empty = new MutableLiveData<>();


    public MutableLiveData<Boolean> getLoading2() {
        return loading2;
    }

    public MutableLiveData<Boolean> getEmpty() {
        return empty;
    }

    public PlanViewModel(PurchaseRepository purchaseRepository, ProductPlanRepository productPlanRepository) {
        getLoading2().setValue(true);
        getEmpty().setValue(true);
        this.purchaseRepository = purchaseRepository;
        this.productPlanRepository = productPlanRepository;
    }

    public void loadPlans() {

        productPlanRepository.loadProductPlan(new ProductPlanDataSource.LoadProductPlanDatumCallback() {
            @Override
            public void onDataNotAvailable() {
                getLoading2().setValue(false);
                getEmpty().setValue(false);
                getData().onPlansLoaded(null);
            }

            @Override
            public void onProductPlansLoaded(List<ProductPlan> productPlan) {
                // The items are replaced before the size check, so an empty result also clears the
                // list.
                getData().getAdapter().setItems(productPlan);
                // An empty list is reported as null, the same as a failed load, so the fragment
                // shows its empty text in both cases.
                if (productPlan.size() == 0) {
                    getLoading2().setValue(false);
                    getData().onPlansLoaded(null);
                } else {
                    getLoading2().setValue(true);
                    getData().onPlansLoaded(productPlan);
                }
                getEmpty().setValue(false);
            }
        });
    }

    public void loadPurchases() {

        purchaseRepository.getPurchases(new PurchaseDataSource.OnPurchaseHistoryCallback() {
            @Override
            public void onDataNotAvailable() {

            }

            @Override
            public void onPurchaseHistory(List<Purchase> purchases) {

            }
        });
    }

}
