/*
 * Combines the local and remote leaderboard sources behind one interface and keeps an in-memory
 * copy keyed by id. getLeaderBoardData asks the local source first and falls back to the remote
 * one only when the local list is empty. Data from either path refreshes the cache, and remote
 * data also replaces the stored rows. saveLeaderBoardData always writes to the local source.
 */
package com.zenmemex.android.module_base.model.leader_board;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ChurDatabase;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LeaderBoardRepository implements LeaderBoardDataSource {
    private static volatile LeaderBoardRepository INSTANCE;
    /**
     * LinkedHashMap keyed by entry id, so iteration follows the order of the last loaded list; it
     * stays null until the first successful load.
     */
    Map<Long, LeaderBoard> cachedLeaderBoard;
    private boolean isCacheDirty = false;
    private final LeaderBoardDataSource leaderBoardRemoteDataSource;
    private final LeaderBoardDataSource leaderBoardLocalDataSource;


    private LeaderBoardRepository(@NonNull LeaderBoardDataSource
                                          leaderBoardRemoteDataSource,
                                  @NonNull LeaderBoardDataSource
                                          leaderBoardLocalDataSource) {

        this.leaderBoardRemoteDataSource = leaderBoardRemoteDataSource;
        this.leaderBoardLocalDataSource = leaderBoardLocalDataSource;
    }

    public static LeaderBoardRepository getInstance(LeaderBoardDataSource leaderBoardRemote, LeaderBoardDataSource leaderBoardLocal) {
        if (INSTANCE == null) {
            synchronized (LeaderBoardRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LeaderBoardRepository(leaderBoardRemote, leaderBoardLocal);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The caller is answered before the cache and database are refreshed, so its callback already
     * has the data before either refresh runs.
     */
    private void getLeaderBoardsFromRemoteDataSource(@NonNull final LoadLeaderBoardDatumCallback callback) {
        leaderBoardRemoteDataSource.getLeaderBoardData(new LoadLeaderBoardDatumCallback() {
            @Override
            public void onLeaderBoardsLoaded(List<LeaderBoard> leaderBoards) {
                callback.onLeaderBoardsLoaded(leaderBoards);
                refreshCache(leaderBoards);
                refreshLocalDataSource(leaderBoards);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    private void refreshCache(List<LeaderBoard> leaderBoardList) {
        if (cachedLeaderBoard == null) {
            cachedLeaderBoard = new LinkedHashMap<>();
        }
        // The map is cleared before refilling so it mirrors only the latest list; entries that
        // share an id collapse to the last one, for example ids 7, 7, 9 give a map of size 2.
        cachedLeaderBoard.clear();
        for (int i = 0; i < leaderBoardList.size(); i++) {
            cachedLeaderBoard.put(leaderBoardList.get(i).getId(), leaderBoardList.get(i));
        }
        LogUtil.info("Cached LeaderBoard", "" + cachedLeaderBoard.size());
        isCacheDirty = false;
    }

    private void refreshLocalDataSource(List<LeaderBoard> leaderBoardList) {
        // The table is emptied synchronously on the calling thread, and the new list is then
        // queued on the local source's disk-IO executor, so the old rows are gone before the
        // insert runs.
        ChurDatabase.getInstance(BaseApp.getAppContext()).getLeaderBoardDao().deleteAllLeaderBoardRecords();
        //Save all the data
        saveLeaderBoardData(leaderBoardList);
    }

    @Override
    public void getLeaderBoardData(@NonNull final LoadLeaderBoardDatumCallback callback) {
        leaderBoardLocalDataSource.getLeaderBoardData(new LoadLeaderBoardDatumCallback() {
            @Override
            public void onLeaderBoardsLoaded(List<LeaderBoard> leaderBoards) {
                // An empty local list is treated as a missing cache and triggers the network
                // fetch; a non-empty one is returned without contacting the server.
                if (leaderBoards.isEmpty()) {
                    getLeaderBoardsFromRemoteDataSource(callback);
                } else {
                    callback.onLeaderBoardsLoaded(leaderBoards);
                    refreshCache(leaderBoards);
                }
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }


    @Override
    public void saveLeaderBoardData(@NonNull List<LeaderBoard> data) {
        leaderBoardLocalDataSource.saveLeaderBoardData(data);
    }
}
