/*
 * Drives the app's launcher activity under Robolectric in two session states and checks what the
 * splash screen shows. launch() resolves a MAIN/LAUNCHER intent against the app's own package, so
 * the tests follow whichever activity the manifest declares there. It then idles the main looper
 * so posted UI work has run. The preferences singleton is written before each launch because it
 * decides which path the splash takes.
 */
package com.draroro.app.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.activity.MainActivity;
import com.draroro.app.android.wifipass.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: without a stored token the login and register buttons appear; with one, home opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Builds the first activity that resolves for the launcher intent and takes it through its
     * full lifecycle; get(0) throws if the package declares no launcher.
     */
    static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs the tasks already posted to the main looper without advancing its clock, so delayed
        // navigation is still pending when the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutTokenTheSignInButtonsShow() throws Exception {
        AppPreferencesHelper.getInstance().clearSession(); // the prefs helper outlives each test's app
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.register_button).getVisibility());
    }

    @Test
    public void withTokenHomeOpens() throws Exception {
        // Token and intro flag are both written before launch, because the splash reads them while
        // it is being set up.
        AppPreferencesHelper.getInstance().setAccessToken("Bearer stored");
        AppPreferencesHelper.getInstance().setIntroScreenDisplayed(true);
        Activity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.login_button).getVisibility());
        // Advances the looper clock by 100 ms so the splash's delayed start of the next activity
        // runs; getNextStartedActivity then pops that intent from the application shadow's queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second pop returning null shows that home was started exactly once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // once
    }
}
