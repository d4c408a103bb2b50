/* Stand-in for ConsumeResponseListener of Google Play Billing Library 3.0.x (see BillingClient). */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
