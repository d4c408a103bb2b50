/*
 * Room access to the ConnectionHealth table: insert or replace one row, read all rows, or read one
 * by key.
 */
package com.zenmemex.android.module_base.model.connection_health;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ConnectionHealthDao {

    /**
     * Returns the SQLite rowid of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertConnectionHealth(ConnectionHealth user);

    @Query("SELECT * FROM ConnectionHealth")
    List<ConnectionHealth> getAllConnectionHealth();

    @Query("SELECT * FROM ConnectionHealth WHERE ID = :ssid")
    ConnectionHealth getConnectionHealthById(String ssid);
}
