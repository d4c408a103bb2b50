/*
 * Room access to the ConnectionInformation table: one insert that replaces a row with the same key
 * and returns its rowid.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface ConnectionInformationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUsageStatistics(ConnectionInformation connectionInformation);
}
