/*
 * Turns a billing purchase into a stored purchase record and passes repository results and button
 * clicks to the dialog through its navigator. savePurchase parses the dd/MM/yyyy start date, maps
 * the SKU to a product id and an end time, saves the record and calls hideLoading when the save
 * succeeds. loadPurchases forwards either the history or an error. Every callback uses getData, so
 * setData must have been called first; the dialog does this in createViewModel.
 */
package com.zenmemex.android.module_payment.dialog.purchase;

import com.android.billingclient.api.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.TimeUtil;

import java.util.List;
import java.util.UUID;

public class PurchaseDialogViewModel extends BaseViewModel<PurchaseDialogNavigator> {


    private PurchaseRepository purchaseRepository;

    public PurchaseDialogViewModel(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }


    /**
     * startDate must be in dd/MM/yyyy form, as written by the dialog's date picker.
     */
    public void savePurchase(Purchase pur, String startDate){

        LogUtil.info("Test", "Save Purchases:" + startDate);
        com.zenmemex.android.module_base.model.purchase.Purchase purchase = new com.zenmemex.android.module_base.model.purchase.Purchase();

        long startDateMill = TimeUtil.parseToMillis(startDate,"dd/MM/yyyy");

        // The id is the upper 64 bits of a random UUID, so it can be negative.
        purchase.setId(UUID.randomUUID().getMostSignificantBits());
        purchase.setUserId(AppPreferencesHelper.getInstance().getCurrentUserId());
        purchase.setStartTime(startDateMill);

        // A SKU outside these five leaves the product id and end time unset, and the record is
        // still saved.
        if(pur.getSku().equalsIgnoreCase("wifipass.3days")){
            purchase.setProductId(1L);
            // End time is the start plus whole days: 3 × 86,400,000 = 259,200,000 ms. The L suffix
            // makes the product a long, which the 365-day case needs (31,536,000,000 ms).
            purchase.setEndTime(startDateMill + 1000 * 60 * 60 * 24 * 3L);
        }else if(pur.getSku().equalsIgnoreCase("wifipass.10days")){
            purchase.setProductId(2L);
            purchase.setEndTime(startDateMill + 1000 * 60 * 60 * 24 * 10L);
        }else if(pur.getSku().equalsIgnoreCase("wifipass.20days")){
            purchase.setProductId(3L);
            purchase.setEndTime(startDateMill + 1000 * 60 * 60 * 24 * 20L);
        }else if(pur.getSku().equalsIgnoreCase("wifipass.30days")){
            purchase.setProductId(4L);
            purchase.setEndTime(startDateMill + 1000 * 60 * 60 * 24 * 30L);
        }else if(pur.getSku().equalsIgnoreCase("wifipass.1year")){
            purchase.setProductId(5L);
            purchase.setEndTime(startDateMill + 1000 * 60 * 60 * 24 * 365L);
        }


        // Success ends the dialog's loading state. Failure does nothing here.
        purchaseRepository.savePurchase(purchase, new PurchaseDataSource.LoadPurchaseDataCallback() {
            @Override
            public void onPurchaseLoaded(com.zenmemex.android.module_base.model.purchase.Purchase purchase) {
                getData().hideLoading();
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }
    public void loadPurchases() {

        // Passes the stored history straight to the dialog, or reports that none was available.
        purchaseRepository.getPurchases(new PurchaseDataSource.OnPurchaseHistoryCallback() {
            @Override
            public void onDataNotAvailable() {
                getData().showError();
            }

            @Override
            public void onPurchaseHistory(List<com.zenmemex.android.module_base.model.purchase.Purchase> purchases) {
                getData().onPurchaseHistory(purchases);
            }
        });
    }
    /**
     * Click handlers that pass the event to the dialog, which does the work.
     */
    public void onDateClicked() {
        getData().showDatePicker();
    }

    public void onPurchaseClicked() {
        getData().purchase();
    }
}
