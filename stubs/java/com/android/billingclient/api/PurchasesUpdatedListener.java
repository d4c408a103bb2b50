/* Stand-in for PurchasesUpdatedListener of Google Play Billing Library 3.0.x (see BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
