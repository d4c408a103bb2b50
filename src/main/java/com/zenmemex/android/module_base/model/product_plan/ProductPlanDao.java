/*
 * Room access to the ProductPlan table: a replacing bulk insert, a delete of all rows and a read
 * of all rows, which the local source combines to swap the cached list.
 */
package com.zenmemex.android.module_base.model.product_plan;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProductPlanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProductPlans(List<ProductPlan> productPlans);

    @Query("DELETE FROM ProductPlan")
    void deleteAllProductPlans();

    @Query("SELECT * FROM ProductPlan")
    List<ProductPlan> getAllProductPlans();
}
