/*
 * Walks the intro end to end. Routing to home while the trial status is unset starts IntroActivity
 * instead. The test waits for the pager to fill its four slides, grants permissions from slide 1
 * and watches the "permission" event on LiveEventBus. It activates the trial from slide 2 and
 * waits for the stored status to reach 2. Finishing the intro starts MainActivity and records that
 * the intro was displayed.
 */
package com.draroro.app.android.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.draroro.android.lib_base.eventbus.LiveEventBus;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.activity.MainActivity;
import com.draroro.app.android.wifipass.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** The intro comes before home once: permissions, the trial's activation, then home. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void firstHomeShowsTheIntroOnceThenHome() throws Exception {
        LocalBackend.signIn("intro@example.com");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setTrialStatus(-1); // not fetched yet: the intro fetches it before its last slides
        // With the trial status at -1, asking for home starts the intro instead, which the next
        // assertion checks.
        RouterUtils.openHomeAsRoot();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the routed intent, so any extras the router put on it reach
        // the intro.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        // The pager is not looked up by id; it is the first child of the first child of the
        // content view.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Slides arrive after the trial status is fetched, so the test waits for the adapter to
        // report four.
        LocalBackend.await(() -> pager.getAdapter().getCount() == 4);

        List<String> posted = new ArrayList<>();
        // Records every value posted under "permission", so the outcome of the grant can be read
        // afterwards.
        LiveEventBus.get().with("permission", String.class).observeForever(posted::add);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.btn_grant_permission).performClick();
        PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The zero-filled results all equal PERMISSION_GRANTED, as if the user had accepted every
        // permission asked for.
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last posted value counts, since earlier posts may come from the slide opening.
        assertEquals("granted", posted.get(posted.size() - 1));

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.btn_activate).performClick();
        // Activation is asynchronous, so the test waits for the stored trial status to become 2
        // before checking the activated label.
        LocalBackend.await(() -> prefs.getTrialStatus() == 2);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv_activated).getVisibility());

        // Passing null is enough here because the test never reads the view argument.
        intro.onDonePressed(null);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.isIntroScreenDisplayed());
    }
}
