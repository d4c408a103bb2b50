/*
 * Contract for loading and saving leaderboard entries asynchronously through callbacks,
 * implemented by the local, remote and repository sources.
 */
package com.zenmemex.android.module_base.model.leader_board;

import androidx.annotation.NonNull;

import java.util.List;

public interface LeaderBoardDataSource {


    interface LoadLeaderBoardDatumCallback {

        void onLeaderBoardsLoaded(List<LeaderBoard> leaderBoardList);

        void onDataNotAvailable();
    }

    /**
     * Callback for a single entry; neither method declared here takes it.
     */
    interface LoadLeaderBoardDataCallback {

        void onLeaderBoardLoaded(LeaderBoard leaderBoard);

        void onDataNotAvailable();
    }

    void getLeaderBoardData(@NonNull LoadLeaderBoardDatumCallback callback);

    void saveLeaderBoardData(@NonNull List<LeaderBoard> data);
}
