/*
 * Checks the daily step upload that the loyalty screen schedules. The test signs in with Google,
 * sets today's Fit step count to 1234, opens the loyalty screen and reads back the alarm it
 * scheduled. The alarm's window must end in the 23rd hour. Firing the alarm's PendingIntent must
 * post the steps, so the server history gains "Steps: 1234", and another alarm must then be
 * scheduled.
 */
package com.draroro.app.android.loyalty;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.app.android.LocalBackend.openStarted;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.HistoryClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyStepsTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** The daily alarm set by the loyalty screen reads the day's steps from Fit and posts them; the history counts them. */
    @Test
    public void alarmUploadsTodaysSteps() throws Exception {
        LocalBackend.signIn("walker@example.com");
        // A plain activity that is only created, because GoogleSignIn.getClient needs an activity
        // to build the client.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        GoogleSignIn.getClient(host, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).getSignInIntent();
        // Completes the sign-in with the same e-mail as the backend user, so the uploaded steps
        // belong to that account.
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("email", "walker@example.com"));
        // Today's count from the history client will be 1234, the number the history is searched
        // for later.
        HistoryClient.setStepsToday(1234);

        RouterUtils.openLoyalty();
        openStarted(LoyaltyActivity.class);
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm removes the alarm it returns, so the later peek can only find one
        // scheduled after the upload.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar end = Calendar.getInstance();
        // The window's end is the trigger time plus the window length. If the alarm triggers at
        // 23:00 with a 30-minute window, it ends at 23:30, which is still hour 23.
        end.setTimeInMillis(alarm.getTriggerAtMs() + alarm.getWindowLengthMs());
        assertTrue(alarm.getWindowLengthMs() >= 0 && end.get(Calendar.HOUR_OF_DAY) == 23); // read before midnight
        // Delivers the alarm's PendingIntent directly instead of advancing the clock.
        alarm.operation.send();

        // Reads the history from the server, not the screen, and waits until the upload has been
        // counted.
        await(() -> LocalBackend.send("GET", "loyalty/history", null, AppPreferencesHelper.getInstance().getAccessToken()).contains("Steps: 1234"));
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm()); // and again the next day
    }
}
