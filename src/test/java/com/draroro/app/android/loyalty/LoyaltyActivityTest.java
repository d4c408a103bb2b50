/*
 * Covers the loyalty screen reached through RouterUtils.openLoyalty against a local backend. Two
 * shared networks at 10 points each must show 20 total points, the user's name and two history
 * rows with the network badge, and the screen must schedule the daily step alarm. A way-to-earn
 * icon must open the loyalty dialog titled with that way, and the transfer and convert links must
 * open their screens.
 */
package com.draroro.app.android.loyalty;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.app.android.LocalBackend.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.convert.ConvertCashActivity;
import com.draroro.app.android.popup.LoyaltyDialogActivity;
import com.draroro.app.android.transfer.TransferPointsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** Home's loyalty entry opens the screen: points and history from the server, the daily step alarm set. */
    @Test
    public void showsPointsAndHistory() throws Exception {
        LocalBackend.signIn("points@example.com");
        LoyaltyTestSupport.shareNetwork("Home");
        // Two networks at 10 points each give the 20 the screen must show.
        LoyaltyTestSupport.shareNetwork("Office");

        RouterUtils.openLoyalty();
        LoyaltyActivity activity = openStarted(LoyaltyActivity.class);
        TextView points = activity.findViewById(R.id.tv_total_points);
        // Points arrive from the server, so the test waits for the label instead of reading it
        // once.
        await(() -> "20".equals(points.getText().toString()));
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        RecyclerView history = activity.getBinding().rvHistory;
        await(() -> history.getChildCount() == 2);
        ImageView badge = history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_achievement);
        // Both rows are network shares, so the first row carries the network badge.
        assertEquals(R.drawable.ic_badge_network, shadowOf(badge.getDrawable()).getCreatedFromResId());

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Opening the screen is enough to schedule the step alarm; nothing else in this test sets
        // one.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** A way to earn opens the loyalty dialog with its type. */
    @Test
    public void wayOpensDialogOfItsType() throws Exception {
        LocalBackend.signIn("ways@example.com");
        RouterUtils.openLoyalty();
        LoyaltyActivity activity = openStarted(LoyaltyActivity.class);

        // The steps icon passes its way to the dialog, which uses that way's string as its title.
        activity.findViewById(R.id.iv_way_steps).performClick();
        LoyaltyDialogActivity dialog = openStarted(LoyaltyDialogActivity.class);
        assertEquals(activity.getString(R.string.loyalty_way_steps),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Transfer and convert open from their links; transfer's seek bar starts at 500. */
    @Test
    public void linksOpenTransferAndConvert() throws Exception {
        LocalBackend.signIn("links@example.com");
        RouterUtils.openLoyalty();
        LoyaltyActivity activity = openStarted(LoyaltyActivity.class);

        activity.findViewById(R.id.tv_transfer).performClick();
        // The transfer screen's seek bar opens at 500.
        assertEquals(500, openStarted(TransferPointsActivity.class).getBinding().seekBar.getProgress());
        // The loyalty activity stays usable after starting transfer, so the second link is clicked
        // on the same instance.
        activity.findViewById(R.id.tv_convert).performClick();
        assertNotNull(openStarted(ConvertCashActivity.class).findViewById(R.id.tv_convert_title));
    }
}
