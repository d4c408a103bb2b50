/*
 * Contract for fetching the purchase status for an id; the answer arrives through the callback,
 * not a return value.
 */
package com.zenmemex.android.module_base.model.purchase_status;

import androidx.annotation.NonNull;

public interface PurchaseStatusDataSource {

    interface LoadPurchaseStatusDataCallback {

        void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus);

        void onDataNotAvailable();
    }

    void getPurchaseStatus(@NonNull String id, @NonNull LoadPurchaseStatusDataCallback callback);
}
