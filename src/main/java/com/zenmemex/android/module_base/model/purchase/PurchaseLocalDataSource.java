/*
 * Keeps each signed-in user's purchase list in Room through PurchaseDao and reads it back.
 * savePurchases and getPurchases read the current user id on the calling thread, then hand it to a
 * disk-IO task, so a user switch after the call does not change which rows that task touches.
 * startTrial and savePurchase do nothing here; the repository sends those to the remote source.
 */
package com.zenmemex.android.module_base.model.purchase;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.List;

/**
 * The current user's purchases as the server last sent them. Work runs on the disk-IO executor;
 * callbacks come on the main thread.
 */
public class PurchaseLocalDataSource implements PurchaseDataSource {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * object.
     */
    private static volatile PurchaseLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final PurchaseDao purchaseDao;

    private PurchaseLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull PurchaseDao purchaseDao) {
        this.appExecutors = appExecutors;
        this.purchaseDao = purchaseDao;
    }

    /**
     * The arguments count only on the first call; later calls return that instance and ignore
     * them.
     */
    public static PurchaseLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull PurchaseDao purchaseDao) {
        if (INSTANCE == null) {
            synchronized (PurchaseLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseLocalDataSource(appExecutors, purchaseDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the rows of the signed-in user with the given list.
     */
    @Override
    public void savePurchases(@NonNull final List<Purchase> purchases) {
        // Unboxed to long here, so a null current user id throws on the caller's thread.
        final long userId = AppPreferencesHelper.getInstance().getCurrentUserId();
        appExecutors.getDiskIOExecutor().execute(() -> {
            // Delete runs before insert in the same task, so the user's old rows are gone before
            // the new list is written; an empty list leaves the user with none.
            purchaseDao.deletePurchasesByUserId(userId);
            purchaseDao.insertPurchases(purchases);
        });
    }

    @Override
    public void getPurchases(@NonNull final OnPurchaseHistoryCallback callback) {
        final long userId = AppPreferencesHelper.getInstance().getCurrentUserId();
        appExecutors.getDiskIOExecutor().execute(() -> {
            final List<Purchase> purchases = purchaseDao.getPurchasesByUserId(userId);
            new Handler(Looper.getMainLooper()).post(() -> {
                // An empty table answers onDataNotAvailable, so onPurchaseHistory never gets an
                // empty list from here.
                if (purchases.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onPurchaseHistory(purchases);
                }
            });
        });
    }

    @Override
    public void startTrial(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback) {
    }

    @Override
    public void savePurchase(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback) {
    }
}
