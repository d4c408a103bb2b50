/*
 * Routes purchase calls between the two sources: startTrial and savePurchase go to the remote one,
 * savePurchases to the local one, and getPurchases asks the remote first. A list from the server
 * is queued for saving over the current user's stored rows and then handed to the caller; on a
 * remote failure the caller is answered from the local store instead.
 */
package com.zenmemex.android.module_base.model.purchase;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Purchases are made and read on the server. The list it sends is kept locally and stands in
 * when the server cannot be reached.
 */
public class PurchaseRepository implements PurchaseDataSource {

    private static volatile PurchaseRepository INSTANCE = null;

    private final PurchaseDataSource purchaseRemoteDataSource;

    private final PurchaseDataSource purchaseLocalDataSource;

    private PurchaseRepository(@NonNull PurchaseDataSource remoteDataSource, @NonNull PurchaseDataSource localDataSource) {
        // checkNotNull throws at construction on a null source, so the methods below never meet a
        // null one.
        this.purchaseRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.purchaseLocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Sources passed once the instance exists are ignored.
     */
    public static PurchaseRepository getInstance(PurchaseDataSource remoteDataSource, PurchaseDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (PurchaseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void startTrial(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback) {
        purchaseRemoteDataSource.startTrial(purchase, callback);
    }

    @Override
    public void savePurchase(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback) {
        purchaseRemoteDataSource.savePurchase(purchase, callback);
    }

    @Override
    public void savePurchases(@NonNull List<Purchase> purchases) {
        purchaseLocalDataSource.savePurchases(purchases);
    }

    @Override
    public void getPurchases(@NonNull final OnPurchaseHistoryCallback callback) {
        purchaseRemoteDataSource.getPurchases(new OnPurchaseHistoryCallback() {
            @Override
            public void onPurchaseHistory(List<Purchase> purchases) {
                // The save only queues a disk task, so the caller is answered before the rows are
                // written; an empty server list clears the user's stored rows.
                savePurchases(purchases);
                callback.onPurchaseHistory(purchases);
            }

            @Override
            public void onDataNotAvailable() {
                // The caller's own callback is passed on, so it gets the stored list or
                // onDataNotAvailable.
                purchaseLocalDataSource.getPurchases(callback);
            }
        });
    }
}
