/*
 * Room access to the Purchase table: a replacing bulk insert, plus a delete and a select limited
 * to rows whose userId equals the given id.
 */
package com.zenmemex.android.module_base.model.purchase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PurchaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPurchases(List<Purchase> purchases);

    @Query("DELETE FROM Purchase WHERE userId = :userId")
    void deletePurchasesByUserId(long userId);

    @Query("SELECT * FROM Purchase WHERE userId = :userId")
    List<Purchase> getPurchasesByUserId(long userId);
}
