/*
 * Supplies the step source to the shared ranking page and builds instances with its two arguments.
 */
package com.draroro.app.android.leaderboard.walk;

import com.draroro.app.android.leaderboard.RankingFragment;

/**
 * Leaderboard page of the "step" ranking.
 */
public class StepFragment extends RankingFragment {

    public static StepFragment newInstance(String param1, String param2) {
        return withArguments(new StepFragment(), param1, param2);
    }

    /**
     * This value is compared, ignoring case, with each entry's source.
     */
    @Override
    protected String getSource() {
        return "step";
    }
}
