/*
 * Room access to the SSID table: inserts that overwrite a row on key conflict, deletes and lookups
 * by id, by name, or by name and password, and a full read. Each call runs on the calling thread.
 */
package com.zenmemex.android.module_base.model.ssid;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SSIDDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSSID(SSID info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSSIDs(List<SSID> list);

    @Update
    int updateSSID(SSID ssid);

    @Query("DELETE FROM SSID WHERE id = :id")
    int deleteSSIDById(String id);

    @Query("DELETE FROM SSID")
    void deleteAllSSID();

    /**
     * Only rows that match both name and password are removed; the result is how many were
     * deleted.
     */
    @Query("DELETE FROM SSID WHERE  name = :name AND password = :password")
    int deleteSSIDByName(String name, String password);

    @Query("SELECT * FROM SSID WHERE  name = :name")
    List<SSID> findSSID(String name);

    @Query("SELECT * FROM SSID WHERE  id = :ssid")
    SSID findSSIDById(String ssid);

    @Query("SELECT * FROM SSID")
    List<SSID> getAllSSID();
}
