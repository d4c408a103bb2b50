/*
 * A single insert into the TrackRecord table that replaces any row with the same id and returns
 * the row id.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface TrackRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTrackRecord(TrackRecord trackRecord);
}
