/*
 * Decides whether the payment activity should skip straight to the status screen. It reads the
 * stored purchase history, and when at least one purchase exists it asks the navigator to show the
 * status screen. An empty history or missing data leaves the plan screen in place. The close click
 * is passed to the navigator.
 */
package com.zenmemex.android.module_payment.payment;

import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;

import java.util.List;

public class PaymentViewModel extends BaseViewModel<PaymentNavigator> {

    private PurchaseRepository purchaseRepository;

    public PaymentViewModel(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }

    public void loadPurchases() {
        purchaseRepository.getPurchases(new PurchaseDataSource.OnPurchaseHistoryCallback() {
            @Override
            public void onPurchaseHistory(List<Purchase> purchases) {
                // A single stored purchase is enough to leave the plan list.
                if(!purchases.isEmpty()){
                    getData().navigateToStatus();
                }
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }


    public void onCloseClicked() {
        getData().close();
    }
}
