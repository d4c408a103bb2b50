/*
 * Stand-in for BillingClient of Google Play Billing Library 3.0.x (com.android.billingclient:billing,
 * not served on Maven Central; 4.0.0 is, with another API). Only the members the app calls.
 * There is no Play Store here, so nobody pays: a launched billing flow stays open and unpaid, and
 * queryPurchases answers what has been bought and not consumed (nothing, unless a test paid).
 * The store's catalogue lists each product asked for.
 *
 * Test hook (called by tests only; nothing in the app, its start, settings or dates reaches it):
 *   BillingClient.completePurchase()  pays the billing flow launched last: that client's
 *   PurchasesUpdatedListener gets OK with a new Purchase of the flow's product, which stays owned
 *   until consumed. Returns false when no flow is open.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    // the store account: bought and not consumed, and every purchase ever made
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<PurchaseHistoryRecord> history = new ArrayList<>();
    private static BillingClient flowClient;
    private static SkuDetails flowSku;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "Connected"));
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, feature);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            list.add(new SkuDetails(sku, params.getType()));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        flowClient = this;
        flowSku = params.getSkuDetails();
        return new BillingResult(BillingResponseCode.OK, "Flow open: " + flowSku.getSku());
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (owned) {
            for (Purchase p : owned) {
                if (p.type.equals(skuType)) list.add(p);
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        synchronized (owned) {
            for (PurchaseHistoryRecord r : history) {
                if (r.purchase.type.equals(skuType)) list.add(r);
            }
        }
        responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean consumed;
        synchronized (owned) {
            consumed = owned.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        responseListener.onConsumeResponse(consumed ? new BillingResult(BillingResponseCode.OK, "Consumed")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), params.getPurchaseToken());
    }

    /** Test hook, see the top of this file. */
    public static boolean completePurchase() {
        if (flowClient == null) return false;
        Purchase purchase = new Purchase(flowSku.getSku(), flowSku.type, UUID.randomUUID().toString());
        PurchasesUpdatedListener target = flowClient.listener;
        synchronized (owned) {
            owned.add(purchase);
            history.add(new PurchaseHistoryRecord(purchase));
        }
        flowClient = null;
        List<Purchase> list = new ArrayList<>();
        list.add(purchase);
        target.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, "Purchased"), list);
        return true;
    }
}
