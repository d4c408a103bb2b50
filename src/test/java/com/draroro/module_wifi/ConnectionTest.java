/*
 * Exercises the connection screen that nearby opens through the router, the low-rating dialog it
 * shows after a one-star rating, and the activation screen. rated() opens the screen and feeds its
 * rating listener, dialog() looks up the LowRatingDialogFragment by its simple class name, and
 * submit() ticks a reason and presses send; the tests then await the latest toast text or the
 * activation flag. Some tests close the dialog or recreate the activity between sending and the
 * answer. One test points the API property elsewhere so the report falls back to
 * ReportUploadWorker, which is observed through WorkManager by the worker's class-name tag.
 */
package com.draroro.module_wifi;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.app.android.LocalBackend.findText;
import static com.draroro.app.android.LocalBackend.openStarted;
import static com.draroro.module_wifi.WifiTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.CheckBox;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.module_wifi.activation.ActivationActivity;
import com.draroro.module_wifi.connection.ConnectionActivity;
import com.draroro.module_wifi.dialog.LowRatingDialogFragment;
import com.draroro.module_wifi.worker.ReportUploadWorker;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The connection screen nearby opens after joining, its low-rating report, and activation. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /**
     * One backend serves every test in the class and is started before any of them.
     */
    @BeforeClass
    public static void backend() {
        com.draroro.app.android.LocalBackend.start();
    }

    @Test
    public void lowRatingReportIsSent() throws Exception {
        com.draroro.app.android.LocalBackend.signIn("rater@example.com");
        // rateOne gives one star on a freshly opened screen and returns the dialog that rating
        // showed.
        DialogFragment dialog = rateOne();
        submit(dialog, R.id.cb_reason_2);
        await(() -> "Thank you, your report was sent.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lowRatingDialogOutlivesARotation() throws Exception {
        com.draroro.app.android.LocalBackend.signIn("turner@example.com");
        ActivityController<ConnectionActivity> controller = rated();
        // recreate destroys the activity and builds a new one, so the dialog is looked up again
        // from the new activity's fragment manager instead of reusing the old reference.
        controller.recreate();
        DialogFragment dialog = dialog(controller.get());
        submit(dialog, R.id.cb_reason_3);
        await(() -> "Thank you, your report was sent.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportAnsweredAfterTheDialogIsClosedIsStillConfirmed() throws Exception {
        com.draroro.app.android.LocalBackend.signIn("leaver@example.com");
        DialogFragment dialog = rateOne();
        submit(dialog, R.id.cb_reason_1);
        dialog.dismiss(); // closed, as Back closes it, before the answer comes
        // Runs the dismissal transaction now, so the fragment is gone before the backend's answer
        // is awaited.
        dialog.getActivity().getSupportFragmentManager().executePendingTransactions();
        await(() -> "Thank you, your report was sent.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportAnsweredAfterARotationIsStillConfirmed() throws Exception {
        com.draroro.app.android.LocalBackend.signIn("spinner@example.com");
        ActivityController<ConnectionActivity> controller = rated();
        DialogFragment dialog = dialog(controller.get());
        submit(dialog, R.id.cb_reason_2);
        controller.recreate(); // before the answer comes
        await(() -> AppPreferencesHelper.getInstance().isActivated()); // home opens, as after any answer
    }

    @Test
    public void reportThatFailsIsLeftToTheWorker() throws Exception {
        com.draroro.app.android.LocalBackend.signIn("offline@example.com");
        // Validated and internet capabilities let the fallback worker's network constraint be met
        // once the real address is back.
        online();
        // Saves the real API address so it can be restored after the failing send.
        String api = System.getProperty("wifipass.api.url");
        // Points the app's API at a local port the backend does not use, so the report's request
        // fails.
        System.setProperty("wifipass.api.url", "http://127.0.0.1:9/");
        DialogFragment dialog = rateOne();
        dialog.getView().findViewById(R.id.btn_low_rating_submit).performClick();
        idle(); // nothing chosen, nothing written: the dialog asks for a reason
        assertEquals("Please choose a reason or describe the problem.", ShadowToast.getTextOfLatestToast());
        // After the reason prompt the send button stays enabled, so the report can still be sent.
        assertTrue(dialog.getView().findViewById(R.id.btn_low_rating_submit).isEnabled());
        submit(dialog, R.id.cb_reason_1);
        // This toast is the sign that the failed report was handed to the worker.
        await(() -> "Your report will be sent once you are online.".equals(ShadowToast.getTextOfLatestToast()));
        // Restoring the address lets the queued worker reach the backend and finish.
        System.setProperty("wifipass.api.url", api);
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // state() returns null until work with the worker's tag exists, so the await keeps polling
        // through enqueueing and running.
        await(() -> state(work) == WorkInfo.State.SUCCEEDED);
    }

    @Test
    public void activationMarksTheAppActivated() {
        // Navigates by route path; openStarted then builds the started activity as
        // ActivationActivity.
        ARouter.getInstance().build("/activation/ActivationActivity").navigation();
        openStarted(ActivationActivity.class).findViewById(R.id.btn_activate).performClick();
        // No idle or await comes before the check, so the click must write the flag synchronously.
        assertTrue(AppPreferencesHelper.getInstance().isActivated());
    }

    /** Ticks that reason and sends the report. */
    private static void submit(DialogFragment dialog, int reason) {
        ((CheckBox) dialog.getView().findViewById(reason)).setChecked(true);
        // Callers that need the result wait for the toast or the flag afterwards.
        dialog.getView().findViewById(R.id.btn_low_rating_submit).performClick();
    }

    /**
     * Opens a fresh rated screen and keeps only its dialog; the controller is dropped.
     */
    private static DialogFragment rateOne() throws Exception {
        return dialog(rated().get());
    }

    /** The connection screen, opened as nearby opens it, with one star given. */
    private static ActivityController<ConnectionActivity> rated() throws Exception {
        // Starts the screen through the same router helper nearby uses; the intent it queues is
        // popped next and built through its full lifecycle by setup().
        RouterUtils.openWifiConnection("CafeNet", "aa:bb:cc:dd:ee:01");
        ActivityController<ConnectionActivity> controller = Robolectric.buildActivity(ConnectionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ConnectionActivity screen = controller.get();
        // The network name passed to the router has to appear somewhere in the window, which shows
        // that the extras arrived.
        assertNotNull(findText(screen.getWindow().getDecorView(), "CafeNet"));
        RatingBar rating = screen.findViewById(R.id.rb_connection);
        rating.setRating(1);
        // setRating reports the change as not coming from the user, so the listener is called
        // again with fromUser true, which is the case the screen reacts to with the dialog.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 1, true); // as a touch reports it
        // Gives the dialog's fragment transaction and other posted work a quarter second to run.
        idle();
        return controller;
    }

    private static DialogFragment dialog(ConnectionActivity screen) {
        // Returns null when no dialog was shown; callers then fail on getView.
        return (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(LowRatingDialogFragment.class.getSimpleName());
    }

    /** The shadow's active network, validated: WorkManager's CONNECTED constraint is met. */
    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Unlike the setup in WorkersTest, INTERNET is added alongside VALIDATED.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private static WorkInfo.State state(WorkManager work) {
        try {
            // Blocks on the future; any failure, interruption included, becomes an AssertionError
            // so the polled lambda needs no checked exception.
            List<WorkInfo> infos = work.getWorkInfosByTag(ReportUploadWorker.class.getName()).get();
            // When several requests carry the tag, only the first one's state counts.
            return infos.isEmpty() ? null : infos.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
