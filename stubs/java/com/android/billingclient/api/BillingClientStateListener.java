/* Stand-in for BillingClientStateListener of Google Play Billing Library 3.0.x (see BillingClient). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
