/*
 * Room queries over the Server table, run synchronously on whatever thread calls them.
 */
package com.zenmemex.android.module_base.model.server;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ServerDao {

    /**
     * REPLACE: a row with an existing id is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServer(Server server);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServers(List<Server> servers);

    @Update
    int updateServer(Server server);

    @Query("DELETE FROM Server WHERE id = :id")
    int deleteServerById(String id);

    @Query("DELETE FROM Server")
    void deleteAllServers();

    @Query("SELECT * FROM Server")
    List<Server> getAllServers();

    @Query("SELECT * FROM Server WHERE id = :id")
    Server getServerById(String id);

    /**
     * Matches the country column exactly, not name; no match gives an empty list.
     */
    @Query("SELECT * FROM Server WHERE country = :name")
    List<Server> findServerByName(String name);
}
