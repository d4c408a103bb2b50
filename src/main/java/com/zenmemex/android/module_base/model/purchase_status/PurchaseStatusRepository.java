/*
 * Passes each status request unchanged to the remote source it was built with; it keeps no cache
 * and has no fallback.
 */
package com.zenmemex.android.module_base.model.purchase_status;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards to the remote source given when it was first built.
 */
public class PurchaseStatusRepository implements PurchaseStatusDataSource {

    /**
     * volatile makes the double-checked locking publish a fully built instance.
     */
    private static volatile PurchaseStatusRepository INSTANCE = null;

    private final PurchaseStatusDataSource purchaseStatusRemoteDataSource;

    private PurchaseStatusRepository(@NonNull PurchaseStatusDataSource remoteDataSource) {
        this.purchaseStatusRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * Later arguments are ignored. A null source on the first call throws inside the lock and
     * leaves INSTANCE null, so a later call can still build it.
     */
    public static PurchaseStatusRepository getInstance(PurchaseStatusDataSource remoteDataSource) {
        if (INSTANCE == null) {
            synchronized (PurchaseStatusRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseStatusRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getPurchaseStatus(@NonNull String id, @NonNull LoadPurchaseStatusDataCallback callback) {
        purchaseStatusRemoteDataSource.getPurchaseStatus(id, callback);
    }
}
