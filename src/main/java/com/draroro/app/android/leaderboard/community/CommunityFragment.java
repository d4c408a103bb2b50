/*
 * Supplies the community source to the shared ranking page and builds instances with its two
 * arguments.
 */
package com.draroro.app.android.leaderboard.community;

import com.draroro.app.android.leaderboard.RankingFragment;

/**
 * Leaderboard page of the "community" ranking.
 */
public class CommunityFragment extends RankingFragment {

    public static CommunityFragment newInstance(String param1, String param2) {
        return withArguments(new CommunityFragment(), param1, param2);
    }

    /**
     * This value is compared, ignoring case, with each entry's source.
     */
    @Override
    protected String getSource() {
        return "community";
    }
}
