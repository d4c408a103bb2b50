/*
 * Contract shared by the purchase repository and its local and remote sources. Results come back
 * through the two callback interfaces, never as return values; savePurchases takes no callback and
 * reports nothing.
 */
package com.zenmemex.android.module_base.model.purchase;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchaseDataSource {

    interface LoadPurchaseDataCallback {

        void onPurchaseLoaded(Purchase purchase);

        void onDataNotAvailable();
    }

    interface OnPurchaseHistoryCallback {

        void onPurchaseHistory(List<Purchase> purchases);

        /**
         * Also sent by the local source when the stored list is empty.
         */
        void onDataNotAvailable();
    }

    void startTrial(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback);

    void savePurchase(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback);

    void savePurchases(@NonNull List<Purchase> purchases);

    void getPurchases(@NonNull OnPurchaseHistoryCallback callback);
}
