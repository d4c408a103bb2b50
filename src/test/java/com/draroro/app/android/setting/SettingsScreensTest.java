/*
 * Opens the settings sub-screens through their ARouter paths against a local backend. openRoute
 * navigates, checks the started intent names the expected activity, then builds that activity from
 * the intent. About must show version 1.0. Feedback must prefill the stored name and e-mail,
 * refuse an empty reason and a malformed address with toasts, then post and finish. The licence
 * list must hold nine rows, and a row's link must start an ACTION_VIEW intent for an http address.
 */
package com.draroro.app.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.databinding.ActivityFeedbackBinding;
import com.draroro.app.android.setting.about.AboutActivity;
import com.draroro.app.android.setting.feedback.FeedbackActivity;
import com.draroro.app.android.setting.open_source.OpenSourceActivity;
import com.draroro.app.android.wifipass.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** Follows the route the settings rows take and starts the activity it names. */
    private static <T extends android.app.Activity> T openRoute(String path, Class<T> type) {
        // Navigation is only recorded, so the started intent is read from the shadow application
        // and turned into an activity by hand.
        ARouter.getInstance().build(path).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The routed intent is passed in, so the activity receives whatever the route put on it.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutActivity about = openRoute("/settings/About", AboutActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version_text)).getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyFieldsAndBadMailThenPostsAndCloses() throws Exception {
        // Feedback posts as this signed-in user, while the name and address it shows come from the
        // two preferences set next.
        LocalBackend.signIn("feedback@example.com");
        AppPreferencesHelper.getInstance().setCurrentUserName("Ann");
        AppPreferencesHelper.getInstance().setCurrentUserEmail("ann@example.com");
        FeedbackActivity feedback = openRoute("/settings/Feedback", FeedbackActivity.class);
        ActivityFeedbackBinding b = feedback.getBinding();
        assertEquals("Ann", b.nameEdit.getText().toString());
        assertEquals("ann@example.com", b.emailEdit.getText().toString());

        // With no reason typed, submit shows the empty-field toast and stays open.
        feedback.submit();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        b.reasonEdit.setText("Slow network");
        // The address has no top-level part, which earns the incorrect-e-mail toast and no post.
        b.emailEdit.setText("ann@example");
        feedback.submit();
        assertEquals(feedback.getString(R.string.dialog_email_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        b.emailEdit.setText("ann@example.com");
        // The final submit goes through the button, so the click listener is covered as well as
        // submit().
        feedback.findViewById(R.id.btn_submit).performClick();
        // The post is asynchronous, so the test waits until the activity finishes before reading
        // the toast.
        LocalBackend.await(feedback::isFinishing);
        assertEquals("Your feedback had been submitted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licencesListTheLibrariesAndARowOpensItsLink() {
        OpenSourceActivity licences = openRoute("/settings/OpenSoftwareActivity", OpenSourceActivity.class);
        RecyclerView list = licences.findViewById(R.id.open_source_list);
        // The list has no size until it is laid out, so it is measured and placed in a 480 by 4000
        // area. This binds the rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter holds nine library entries, whatever number of rows fit on screen.
        assertEquals(9, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.tv_link).performClick();
        // The link starts from the activity's context, so the intent is read from the activity's
        // shadow, not the application's.
        Intent view = shadowOf(licences).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("http"));
    }
}
