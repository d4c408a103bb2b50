/*
 * Reads and writes leaderboard rows through the DAO off the calling thread. A single
 * double-checked instance holds the executors and the DAO. getLeaderBoardData and
 * saveLeaderBoardData each post a task to the disk-IO executor, and that task posts the actual DAO
 * call to the same executor. As a result the callback runs on an executor thread, not on the
 * caller's thread.
 */
package com.zenmemex.android.module_base.model.leader_board;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.List;

public class LeaderBoardLocalDataSource implements LeaderBoardDataSource {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LeaderBoardLocalDataSource INSTANCE;
    private AppExecutors appExecutors;
    private LeaderBoardDao leaderBoardDao;

    private LeaderBoardLocalDataSource(@NonNull AppExecutors appExecutors,
                                       @NonNull LeaderBoardDao leaderBoardDao) {
        this.appExecutors = appExecutors;
        this.leaderBoardDao = leaderBoardDao;
    }

    @VisibleForTesting
    static void clearInstance() {
        INSTANCE = null;
    }

    public static LeaderBoardLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                                         @NonNull LeaderBoardDao leaderBoardDao) {
        // The arguments are only used on the first call; later calls return the existing instance
        // even if given a different DAO.
        if (INSTANCE == null) {
            synchronized (LeaderBoardLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LeaderBoardLocalDataSource(appExecutors, leaderBoardDao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getLeaderBoardData(@NonNull final LoadLeaderBoardDatumCallback callback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                appExecutors.getDiskIOExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // An empty table is reported as an empty list through
                        // onLeaderBoardsLoaded; this source never calls onDataNotAvailable.
                        callback.onLeaderBoardsLoaded(leaderBoardDao.getAllLeaderBoardRecords());
                    }
                });
            }
        };
        appExecutors.getDiskIOExecutor().execute(runnable);
    }


    @Override
    public void saveLeaderBoardData(@NonNull final List<LeaderBoard> data) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                appExecutors.getDiskIOExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        leaderBoardDao.insertLeaderBoardRecord(data);
                    }
                });
            }
        };
        appExecutors.getDiskIOExecutor().execute(runnable);
    }

}
