/*
 * Wraps one Play Billing client for the app in a lazily created singleton. The client connects on
 * construction, and whenever ensureConnected gets a connection it queries the Wi-Fi pass SKU
 * details, the in-app purchase history and the current purchases. Requests go through
 * executeWhenConnected, which runs them at once when the connected flag is set, or else after a
 * fresh connection succeeds. Results reach callers through LiveData: SKU details and history are
 * posted from async callbacks, while purchases come either from onPurchasesUpdated after a billing
 * flow or from queryPurchases2 via processPurchases. A caller such as RechargeDialog observes
 * these, launches the flow with a SkuDetails taken from them and consumes the resulting tokens
 * with consumePurchase.
 */
package com.zenmemex.android.module_payment.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to it through BillingClient
 * and caches purchases and SKUs + their details.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile BillingManager instance;

    /**
     * Filled by querySkuDetails with postValue, because the update arrives in a billing callback.
     */
    private MutableLiveData<List<SkuDetails>> skuDetailsLiveData = new MutableLiveData<>();
    /**
     * Receives either the accumulated cache from onPurchasesUpdated or a full query result from
     * processPurchases, so observers see whichever ran last.
     */
    private MutableLiveData<List<Purchase>> purchasesLiveData = new MutableLiveData<>();
    private MutableLiveData<List<PurchaseHistoryRecord>> purchaseHistoryLiveData = new MutableLiveData<>();

    /**
     * Purchases appended by handlePurchase during onPurchasesUpdated; processPurchases empties it
     * whenever a query result is published.
     */
    private final List<Purchase> purchases = new ArrayList<>();

    private BillingClient billingClient;
    /**
     * Set to true only in onBillingSetupFinished on an OK response; executeWhenConnected reads
     * this flag instead of asking the client.
     */
    private boolean connected;

    /**
     * Registers this object as the purchase listener, so every billing flow result reaches
     * onPurchasesUpdated. Because the connection starts here, the first getInstance call also
     * triggers the initial SKU, history and purchase queries.
     */
    private BillingManager(Context context) {
        LogUtil.debug(BillingManager.class.getSimpleName(), "Creating Billing client.");

        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.enablePendingPurchases();
        builder.setListener(this);
        billingClient = builder.build();
        LogUtil.debug(BillingManager.class.getSimpleName(), "Starting setup.");

        ensureConnected();
    }

    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager(BaseApp.getAppContext());
                }
            }
        }

        return instance;
    }

    public MutableLiveData<List<Purchase>> getPurchasesLiveData() {
        return purchasesLiveData;
    }

    public MutableLiveData<List<SkuDetails>> getSkuDetailsLiveData(){
        return skuDetailsLiveData;
    }

    /**
     * Receives the outcome of launchPurchaseFlow. OK with a list caches and publishes each
     * purchase; ITEM_ALREADY_OWNED re-reads owned purchases; SERVICE_DISCONNECTED reconnects; any
     * other code, such as a user cancel, is only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            LogUtil.debug(BillingManager.class.getSimpleName(), "On PurchaseUpdated: " + list.size());
            for (Purchase purchase : list) {
                LogUtil.debug(BillingManager.class.getSimpleName(), "On PurchaseUpdated: " + purchase.getSku());
                LogUtil.debug("Test", "On PurchaseUpdated: " + purchase.getPurchaseToken());
                handlePurchase(purchase);
            }
            // Publishes the cache rather than list, so it also holds purchases added by earlier
            // flows since the last processPurchases.
            purchasesLiveData.setValue(purchases);
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            LogUtil.debug(BillingManager.class.getSimpleName(), billingResult.getDebugMessage());
            // A fresh query delivers the already owned item to purchasesLiveData, where an
            // observer can consume it.
            queryPurchases2();
        } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            ensureConnected();
        } else {
            LogUtil.info(BillingManager.class.getSimpleName(), billingResult.getDebugMessage());
        }
    }

    /**
     * Appends without checking for duplicates, so a purchase reported twice appears twice in the
     * cache.
     */
    private void handlePurchase(Purchase purchase) {
        LogUtil.debug(BillingManager.class.getSimpleName(), "Got a verified purchase: " + purchase);

        acknowledgePurchase(purchase);
        purchases.add(purchase);
    }

    private void acknowledgePurchase(Purchase purchase) {
    }

    /**
     * Runs the request now when connected; otherwise startConnection runs it only if setup returns
     * OK, so a failed setup drops it. Each call made before the first success starts its own
     * connection attempt.
     */
    private void executeWhenConnected(final Runnable executeWhenConnected) {
        LogUtil.debug(BillingManager.class.getSimpleName(), "Google Service Connected:" + connected);
        if (connected) {
            executeWhenConnected.run();
        } else {
            startConnection(executeWhenConnected);
        }
    }

    /**
     * Launching billing UI.
     *
     * @param activity    The activity will own the billing UI. You can create a new and unique
     *                    activity for billing; or one that already exists for other purpose, such as main activity,
     *                    settings activity, etc.
     * @param skuDetails  The product to buy.
     */
    public void launchPurchaseFlow(Activity activity, SkuDetails skuDetails) {
        // No result is returned here; the outcome arrives in onPurchasesUpdated through the
        // listener set in the constructor.
        executeWhenConnected(() -> {
            LogUtil.debug(BillingManager.class.getSimpleName(), "Launching in-app purchase flow->" + skuDetails);
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setSkuDetails(skuDetails);
            BillingFlowParams params = builder.build();

            billingClient.launchBillingFlow(activity, params);

        });

    }

    /**
     * In order to make purchases, you need the {@link SkuDetails} for the item or subscription.
     * This is an asynchronous call; the result is posted to the SKU details LiveData.
     */
    public void querySkuDetails(String productType, List<String> skuList) {
        // productType is a BillingClient.SkuType value such as INAPP; the returned list replaces
        // the previous LiveData value whatever the response code.
        LogUtil.debug(BillingManager.class.getSimpleName(), "Query the sku details async.");
        executeWhenConnected(() -> {
            LogUtil.debug(BillingManager.class.getSimpleName(), "Start to Query the sku details async.");
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList);
            builder.setType(productType);
            billingClient.querySkuDetailsAsync(builder.build(), (billingResult, list) -> {
                LogUtil.debug(BillingManager.class.getSimpleName(), billingResult.getResponseCode() + "," + list.size());
                skuDetailsLiveData.postValue(list);
            });
        });

    }

    /**
     * Reads owned in-app purchases synchronously, adds subscription purchases when the device
     * supports them, and hands the merged result to processPurchases.
     */
    public void queryPurchases2() {
        executeWhenConnected(() -> {
            long time = System.currentTimeMillis();
            Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);

            LogUtil.info(BillingManager.class.getSimpleName(), "Querying purchases elapsed time: " + (System.currentTimeMillis() - time) + "ms");

            // If there are subscriptions supported, we add subscription rows as well
            if (areSubscriptionsSupported2()) {
                Purchase.PurchasesResult subscriptionResult
                        = billingClient.queryPurchases(BillingClient.SkuType.SUBS);

                LogUtil.info(BillingManager.class.getSimpleName(), "Querying purchases and subscriptions elapsed time: " + (System.currentTimeMillis() - time) + "ms");

                LogUtil.info(BillingManager.class.getSimpleName(),
                        "Querying subscriptions result code: " + subscriptionResult.getResponseCode() + " res: " + subscriptionResult.getPurchasesList().size());

                if (subscriptionResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Subscriptions are merged into the in-app result's own list so one result
                    // carries both; if their query fails, the in-app purchases go on alone.
                    purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                } else {
                    LogUtil.error(BillingManager.class.getSimpleName(), "Got an error response trying to query subscription purchases");
                }

            } else if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                LogUtil.info(BillingManager.class.getSimpleName(), "Skipped subscription purchases query since they are not supported");
            } else {
                LogUtil.warn(BillingManager.class.getSimpleName(), "queryPurchases() got an error response code: " + purchasesResult.getResponseCode());
            }

            // Runs after every branch above; processPurchases rejects a non-OK in-app response
            // code even when the subscription query succeeded.
            processPurchases(purchasesResult);
        });
    }

    /**
     * In-app history only; the records are posted whatever the response code.
     */
    public void queryPurchaseHistory() {
        LogUtil.debug(BillingManager.class.getSimpleName(), "Query the purchase history async.");
        executeWhenConnected(() -> billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, (billingResult, purchaseHistoryRecordList) -> {
            LogUtil.info(BillingManager.class.getSimpleName(), "Purchases History:" + purchaseHistoryRecordList);
            purchaseHistoryLiveData.postValue(purchaseHistoryRecordList);
        }));

    }

    /**
     * Consuming the token lets the same SKU be bought again. On OK with a token the listener opens
     * home as the new root and shows a success toast; any other result is only logged.
     */
    public void consumePurchase(String purchaseToken) {
        LogUtil.debug(BillingManager.class.getSimpleName(), "Consume the sku details async.");

        ConsumeResponseListener consumeListener = (billingResult, purchaseToken1) -> {
            if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.OK &&
                    purchaseToken1 != null)

            {
                // Handle the success of the consume operation.
                RouterUtils.openHomeAsRoot();
                ToastUtils.showLong("The payment is successful.");
                LogUtil.info(BillingManager.class.getSimpleName(), "ConsumeResponse: " + billingResult.getDebugMessage() + ", Success");
            } else

            {
                LogUtil.info(BillingManager.class.getSimpleName(), "ConsumeResponse: " + billingResult.getDebugMessage() + "," + billingResult.getResponseCode());
            }

        };

        executeWhenConnected(() -> {

            ConsumeParams.Builder builder = ConsumeParams.newBuilder();
            builder.setPurchaseToken(purchaseToken);

            ConsumeParams consumeParams = builder.build();

            billingClient.consumeAsync(consumeParams, consumeListener);
        });
    }

    /**
     * On OK, clears the flow cache and publishes the query's list; a bad code leaves
     * purchasesLiveData unchanged.
     */
    private void processPurchases(Purchase.PurchasesResult purchasesResult) {
        if (billingClient != null && purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogUtil.debug(BillingManager.class.getSimpleName(), "Query inventory was successful." + purchasesResult.getPurchasesList());
            purchases.clear();
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                LogUtil.debug("Test", "Exist: " + purchase.getPurchaseToken());
            }
            purchasesLiveData.setValue(purchasesResult.getPurchasesList());


        } else {
            LogUtil.warn(BillingManager.class.getSimpleName(), "Billing client was null or result code (" + purchasesResult.getResponseCode() + ") was bad - quitting");
        }
    }

    /**
     * onConnected may be null and runs only when setup returns OK; BILLING_UNAVAILABLE and other
     * codes leave connected false and drop the callback.
     */
    public void startConnection(Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                LogUtil.debug(BillingManager.class.getSimpleName(), "Setup finished. Response code: " + billingResult.getResponseCode());

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Billing API is ready - run the pending request.
                    connected = true;
                    // connected is set before onConnected runs, so requests the callback issues
                    // through executeWhenConnected run directly instead of starting another
                    // connection.
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    // Billing API unavailable on device
                    LogUtil.debug(BillingManager.class.getSimpleName(), billingResult.getDebugMessage());
                } else {
                    LogUtil.debug(BillingManager.class.getSimpleName(), billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                LogUtil.debug(BillingManager.class.getSimpleName(), "onBillingServiceDisconnected");
                // Reconnecting through ensureConnected means a successful reconnect repeats the
                // initial SKU, history and purchase queries.
                ensureConnected();
            }
        });
    }

    /**
     * Does nothing while the client reports ready; otherwise a successful connection refreshes all
     * three LiveData sources.
     */
    private void ensureConnected() {
        if (!billingClient.isReady()) {
            startConnection(() -> {
                LogUtil.debug(BillingManager.class.getSimpleName(), "Setup successful. Querying inventory.");

                querySkuDetails(BillingClient.SkuType.INAPP, BillingConstants.wifiPassSkus);
                queryPurchaseHistory();
                queryPurchases2();
            });
        }
    }

    /**
     * Any response other than OK is treated as unsupported.
     */
    public boolean areSubscriptionsSupported2() {
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtil.warn(BillingManager.class.getSimpleName(), "areSubscriptionsSupported() got an error response: " + billingResult.getDebugMessage());
            return false;
        } else {
            return true;
        }
    }
}
