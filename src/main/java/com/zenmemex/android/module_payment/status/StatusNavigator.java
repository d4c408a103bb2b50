/*
 * Callbacks StatusViewModel makes to show history and open the recharge dialog.
 */
package com.zenmemex.android.module_payment.status;

import com.zenmemex.android.module_base.model.billing.PurchaseHistory;

public interface StatusNavigator {

    void showHistory(PurchaseHistory purchaseHistory);

    void showRechargeDialog();

}
