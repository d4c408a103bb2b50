/*
 * Supplies the overall source to the shared ranking page and builds instances with its two
 * arguments.
 */
package com.draroro.app.android.leaderboard.overall;

import com.draroro.app.android.leaderboard.RankingFragment;

/**
 * Leaderboard page of the "overall" ranking.
 */
public class OverallFragment extends RankingFragment {

    public static OverallFragment newInstance(String param1, String param2) {
        return withArguments(new OverallFragment(), param1, param2);
    }

    /**
     * This value is compared, ignoring case, with each entry's source.
     */
    @Override
    protected String getSource() {
        return "overall";
    }
}
