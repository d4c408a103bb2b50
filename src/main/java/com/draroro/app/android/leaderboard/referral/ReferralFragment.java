/*
 * Supplies the referral source to the shared ranking page and builds instances with its two
 * arguments.
 */
package com.draroro.app.android.leaderboard.referral;

import com.draroro.app.android.leaderboard.RankingFragment;

/**
 * Leaderboard page of the "referral" ranking.
 */
public class ReferralFragment extends RankingFragment {

    public static ReferralFragment newInstance(String param1, String param2) {
        return withArguments(new ReferralFragment(), param1, param2);
    }

    /**
     * This value is compared, ignoring case, with each entry's source.
     */
    @Override
    protected String getSource() {
        return "referral";
    }
}
