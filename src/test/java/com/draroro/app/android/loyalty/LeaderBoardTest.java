/*
 * Opens the leaderboard from the loyalty screen and checks its five tabs and the overall ranking.
 * Selecting a tab must move the pager to the same index and show that tab in its green form: a
 * green icon and the accent text colour. Selecting another tab must return the first to its plain
 * icon and black text. The overall page lists the only user with points, who is rank 1 with the 10
 * points earned by one shared network.
 */
package com.draroro.app.android.loyalty;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.app.android.LocalBackend.openStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.leaderboard.LeaderBoardActivity;
import com.draroro.app.android.leaderboard.overall.OverallFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** The leaderboard from the loyalty screen: five tabs, the selected one green and shown, the overall ranking from the server. */
    @Test
    public void tabsSelectPagesAndOverallRanks() throws Exception {
        LocalBackend.signIn("board@example.com");
        // One shared network gives the 10 points the ranking shows as "10 CP".
        LoyaltyTestSupport.shareNetwork("Home");
        RouterUtils.openLoyalty();
        openStarted(LoyaltyActivity.class).findViewById(R.id.tv_leaderboard).performClick();
        LeaderBoardActivity board = openStarted(LeaderBoardActivity.class);
        TabLayout tabs = board.getBinding().tabLayout;
        // Tabs are added once the screen has loaded, so the test waits for all five.
        await(() -> tabs.getTabCount() == 5);

        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab index and pager index are the same, so selecting tab 4 shows page 4.
        assertEquals(4, board.getBinding().viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_overalleader_green, icon(tabs.getTabAt(4)));
        assertEquals(board.getResources().getColor(R.color.colorAccent), title(tabs.getTabAt(4)).getCurrentTextColor());

        // The overall page is found by its type among the activity's fragments, not by position.
        Fragment overall = board.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OverallFragment).findFirst().get();
        RecyclerView ranking = overall.getView().findViewById(R.id.rv_ranking);
        // Only this user has points on the fresh backend, so exactly one row is expected.
        await(() -> ranking.getChildCount() == 1);
        View first = ranking.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("10 CP", ((TextView) first.findViewById(R.id.tv_ranking_points)).getText().toString());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting tab 2 turns tab 4 back to its plain icon and black text, and tab 2 turns
        // green.
        assertEquals(R.drawable.ic_overalleader, icon(tabs.getTabAt(4)));
        assertEquals(board.getResources().getColor(R.color.black), title(tabs.getTabAt(4)).getCurrentTextColor());
        assertEquals(R.drawable.ic_step_green, icon(tabs.getTabAt(2)));
    }

    private static int icon(TabLayout.Tab tab) {
        // Each tab uses a custom view, and its icon is identified by the drawable's source
        // resource id.
        return shadowOf(((ImageView) tab.getCustomView().findViewById(R.id.tabIcon)).getDrawable()).getCreatedFromResId();
    }

    private static TextView title(TabLayout.Tab tab) {
        return tab.getCustomView().findViewById(R.id.tabContent);
    }
}
