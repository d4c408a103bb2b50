/*
 * Opens the achievement list from the loyalty screen and checks its rows and its share sheet
 * against a local backend. The first test earns two achievements, a network share and then 500
 * steps, and expects the newer one at the top with its own badge, points and date. It then shares
 * that row by e-mail and to Facebook, reading each started intent's action, package and text. The
 * second test fetches the user's invite code straight from the server and expects the Twitter
 * share to carry it.
 */
package com.draroro.app.android.loyalty;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.app.android.LocalBackend.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.achievement_list.AchievementListActivity;
import com.draroro.app.android.dialog.ShareDialog;
import com.facebook.internal.FacebookInitProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AchievementListTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** Achievements from the loyalty screen: newest first, badge by kind, points and day; a row shares by e-mail and Facebook. */
    @Test
    public void historyNewestFirstWithBadgesAndShare() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class); // as the system does at app start
        LocalBackend.signIn("history@example.com");
        // One shared network is one achievement, the older of the two here.
        LoyaltyTestSupport.shareNetwork("Home");
        // Without this gap both achievements could carry the same second, and newest-first could
        // not be checked.
        Thread.sleep(1100); // the history's dates count seconds
        // Posts the steps straight to the server with the stored token, skipping the Fit path. The
        // list shows 500 steps as "5 CP".
        LocalBackend.send("POST", "loyalty/steps", "date=01/Jan/26&steps_no=500", AppPreferencesHelper.getInstance().getAccessToken());

        RouterUtils.openLoyalty();
        // openStarted is given the class that the previous click or route started, and it returns
        // the built activity.
        openStarted(LoyaltyActivity.class).findViewById(R.id.tv_achievements).performClick();
        AchievementListActivity activity = openStarted(AchievementListActivity.class);
        RecyclerView list = activity.getBinding().recyclerView;
        // Rows are bound after the history loads, so the test waits until two are on screen.
        await(() -> list.getChildCount() == 2);

        // Position 0 is the steps achievement because it was posted last.
        View steps = list.findViewHolderForAdapterPosition(0).itemView;
        View network = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("5 CP", text(steps, R.id.tv_point));
        // Dates show as year-month-day digits only, with no time.
        assertTrue(text(steps, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(R.drawable.ic_badge_walk_blue, badge(steps));
        assertEquals(R.drawable.ic_badge_network_blue, badge(network));

        // Share opens ShareDialog, found by its canonical class name after the looper is drained.
        steps.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getCanonicalName());
        sheet.getDialog().findViewById(R.id.btn_email_share).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // E-mail sharing uses ACTION_SENDTO, and its body names the achievement.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Steps: 500"));

        sheet.getDialog().findViewById(R.id.btn_facebook_share).performClick();
        Intent facebook = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Facebook intent is aimed at the Facebook app package, and its text opens with the
        // user's name and the achievement.
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ann Lee earned a new achievement: Steps: 500"));
    }

    /** The invitation share asks the server for the user's code and puts it in the text. */
    @Test
    public void invitationCarriesTheCode() throws Exception {
        LocalBackend.signIn("invite@example.com");
        // The regex replaces the whole JSON reply with the value of its "code" field. If the field
        // is missing, nothing matches and the reply is kept unchanged.
        String code = LocalBackend.send("GET", "loyalty/social-invite-code", null, AppPreferencesHelper.getInstance().getAccessToken()).replaceAll(".*\"code\":\"([^\"]+)\".*", "$1");
        RouterUtils.openLoyalty();
        LoyaltyActivity activity = openStarted(LoyaltyActivity.class);
        activity.findViewById(R.id.tv_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getCanonicalName());
        sheet.getDialog().findViewById(R.id.btn_twitter_share).performClick();
        // A one-slot array lets the lambda store the intent it polls for, so the assertion can
        // read it after the wait.
        Intent[] tweet = new Intent[1];
        // The invite text waits on a server call, so the test polls until an activity has started.
        await(() -> (tweet[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(tweet[0].getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int badge(View row) {
        // Returns the resource id the badge drawable was created from, so the test compares ids
        // instead of bitmaps.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_badge)).getDrawable()).getCreatedFromResId();
    }
}
