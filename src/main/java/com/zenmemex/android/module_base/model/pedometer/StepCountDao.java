/*
 * Room access to the StepCount table: one replacing insert that returns the new row id.
 */
package com.zenmemex.android.module_base.model.pedometer;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface StepCountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertStepCount(StepCount stepCount);
}
