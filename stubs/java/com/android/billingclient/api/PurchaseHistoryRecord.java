/* Stand-in for PurchaseHistoryRecord of Google Play Billing Library 3.0.x (see BillingClient). */
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord{" + purchase.getSku() + "}";
    }
}
