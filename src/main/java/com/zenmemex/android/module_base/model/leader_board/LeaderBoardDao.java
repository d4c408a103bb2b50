/*
 * Room data-access interface for the LeaderBoard table: a bulk insert that replaces on conflict, a
 * delete of every row, and a read of the whole table.
 */
package com.zenmemex.android.module_base.model.leader_board;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LeaderBoardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLeaderBoardRecord(List<LeaderBoard> leaderBoards);

    @Query("DELETE FROM LeaderBoard")
    void deleteAllLeaderBoardRecords();

    @Query("SELECT * FROM LeaderBoard")
    List<LeaderBoard> getAllLeaderBoardRecords();
}
