/*
 * Callbacks through which the purchase dialog's view model passes clicks and repository results
 * back to the dialog.
 */
package com.zenmemex.android.module_payment.dialog.purchase;

import com.zenmemex.android.module_base.model.purchase.Purchase;

import java.util.List;

public interface PurchaseDialogNavigator {

    void purchase();

    void hideLoading();

    void onPurchaseHistory(List<Purchase> purchases);

    void showError();

    void showDatePicker();

}
