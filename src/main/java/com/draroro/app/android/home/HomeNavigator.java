/*
 * Callbacks that HomeFragment implements and hands to HomeViewModel through setData: the
 * subscription notice, the Wi-Fi toggle, purchase updates and the auto-connect dialog.
 */
package com.draroro.app.android.home;

import com.zenmemex.android.module_base.model.billing.PurchaseHistory;

public interface HomeNavigator {
    void showSubscriptionNotification();

    void toggleWifi();

    void onPurchaseUpdated(PurchaseHistory purchaseHistory);

    void showAutoConnectOffDialog();
}
