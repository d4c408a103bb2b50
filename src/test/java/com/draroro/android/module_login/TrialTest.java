/*
 * Tests the free-trial screen and the worker that refreshes trial status, both against the local
 * backend. Each test first registers a fresh user with LocalBackend.signIn, which stores the token
 * and user in AppPreferencesHelper. After that, the activity or the worker talks to the backend
 * and writes the trial status back to those same preferences. The tests wait on the main looper
 * for those writes.
 */
package com.draroro.android.module_login;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_login.trial.TrialActivity;
import com.draroro.app.android.LocalBackend;
import com.draroro.android.module_login.trial.TrialStatusWorker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class TrialTest {

    @BeforeClass
    public static void backend() throws Exception {
        LoginTestSupport.backend();
    }

    /**
     * setup() takes the activity through create, start and resume, so its binding exists before
     * the button is clicked.
     */
    private static TrialActivity clickTrial() {
        TrialActivity activity = Robolectric.buildActivity(TrialActivity.class).setup().get();
        activity.getBinding().trialButton.performClick();
        return activity;
    }

    @Test
    public void startsTheTrialOnlyOnce() throws Exception {
        // A distinct email per test gives each test its own backend user, so an earlier trial
        // cannot affect this one.
        LocalBackend.signIn("fin@example.com");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        TrialActivity first = clickTrial();
        // Finishing is the signal that the first start succeeded. The stored status is then
        // checked against 2.
        await(first::isFinishing);
        assertEquals(2, prefs.getTrialStatus());

        // A second screen for the same user. Right after the click the button is disabled. The
        // test then waits for it to re-enable with its original label, rather than waiting for the
        // activity to finish as on the first click.
        Button again = clickTrial().getBinding().trialButton;
        assertFalse(again.isEnabled());
        await(again::isEnabled);
        assertEquals("Start free trial", again.getText().toString());
    }

    @Test
    public void workerRefreshesTheTrialStatus() throws Exception {
        LocalBackend.signIn("gil@example.com");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // Seeding -1 means the await below can only pass once the worker's refresh writes 1.
        prefs.setTrialStatus(-1);
        // Parameters are built by hand with run attempt 0. Runnable::run as the executor runs
        // tasks on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        TrialStatusWorker worker = new TrialStatusWorker(RuntimeEnvironment.getApplication(), params);

        // doWork is called directly and returns success. The status may be written later, hence
        // the await that follows.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        await(() -> prefs.getTrialStatus() == 1);
    }
}
