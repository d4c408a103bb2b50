/*
 * Drives the dashboard fragment under Robolectric against the LocalBackend, with Wi-Fi reported as
 * connected or disconnected. open() sets the connectivity state first, then hooks fragment
 * pre-attach so a RecordingViewModel sits in the fragment's own view model store before the
 * fragment is added. The viewModel field therefore sees whatever the fragment asks to save. One
 * test runs a speed test and compares the saved values with the rounded texts on screen; the other
 * expects a toast and no saved result when Wi-Fi is off.
 */
package com.zenmemex.network.module_sharenetwork.dashboard;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.draroro.app.android.LocalBackend;
import com.zenmemex.network.module_sharenetwork.ViewModelFactory;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of this class, so both tests use the same backend.
        LocalBackend.start();
    }

    /** The fragment's own view model, noting what it is asked to save. */
    public static class RecordingViewModel extends DashboardViewModel {
        /**
         * Null until the fragment calls saveSpeedResult; the Wi-Fi test waits for it to become
         * non-null and the offline test asserts it stays null.
         */
        List<String> saved;

        RecordingViewModel(Context context) {
            // Hands DashboardViewModel the repositories that ViewModelFactory creates, so apart
            // from recording it runs on the same collaborators.
            super(ViewModelFactory.createSsidRepository(context), ViewModelFactory.createServerRepository(context));
        }

        @Override
        public void saveSpeedResult(String upload, String download, String ping) {
            // Recording comes before the super call, so the values are kept even if that call
            // throws; indexes 0, 1 and 2 hold upload, download and ping for the assertions.
            saved = Arrays.asList(upload, download, ping);
            super.saveSpeedResult(upload, download, ping);
        }
    }

    private RecordingViewModel viewModel;

    private DashboardFragment open(boolean wifi) {
        // The Wi-Fi entry is set before the activity and fragment exist, so it is already in place
        // when the fragment first reads connectivity.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registered before the fragment is added. At pre-attach the fragment's ViewModelStore is
        // still empty, so this get stores the recorder, and a later request by class for
        // DashboardViewModel from that store returns the same instance; false limits the callback
        // to fragments of this manager.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                viewModel = (RecordingViewModel) new ViewModelProvider(f.getViewModelStore(), new ViewModelProvider.NewInstanceFactory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        // The factory ignores modelClass and always builds a RecordingViewModel;
                        // the cast holds because get is called with its superclass
                        // DashboardViewModel.
                        return (T) new RecordingViewModel(context);
                    }
                }).get(DashboardViewModel.class);
            }
        }, false);
        DashboardFragment fragment = new DashboardFragment();
        // commitNow runs the transaction synchronously, so the fragment is attached and moved up
        // to the activity's state before open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void testsTheServerOnWifiAndSavesTheRoundedResults() throws Exception {
        DashboardFragment fragment = open(true);
        // Waits for the server label to read Local before starting, so the click has a server to
        // test.
        await(() -> "Local".equals(fragment.getBinding().serverText.getText().toString()));
        fragment.getBinding().startButton.performClick();
        // Both conditions together mark the end of the run: the result has been saved and the
        // button is enabled again.
        await(() -> viewModel.saved != null && fragment.getBinding().startButton.isEnabled());
        assertEquals("Test again", fragment.getBinding().startButton.getText().toString());
        // The loop saves what the texts show at that moment; the upload text may still be one poll behind.
        String download = fragment.getBinding().downloadText.getText().toString();
        String ping = fragment.getBinding().pingText.getText().toString();
        // Upload is only checked to be a whole number, because the saved value need not match the
        // upload text read above.
        assertTrue(viewModel.saved.get(0).matches("\\d+"));
        // Saved values are the displayed decimals passed through Math.round; a download text of
        // 52.5 must be saved as 53.
        assertEquals(String.valueOf(Math.round(Double.parseDouble(download))), viewModel.saved.get(1));
        assertEquals(String.valueOf(Math.round(Double.parseDouble(ping))), viewModel.saved.get(2));
    }

    @Test
    public void withoutWifiNothingIsTested() throws Exception {
        DashboardFragment fragment = open(false);
        await(() -> "Local".equals(fragment.getBinding().serverText.getText().toString()));
        fragment.getBinding().startButton.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Connect to a Wi-Fi network to test its speed", ShadowToast.getTextOfLatestToast());
        // Gives any test that might have started time to produce output, then runs pending
        // main-looper tasks, so the checks below would see a changed download or a saved result if
        // one had been produced.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 0 is the download text when no test has run.
        assertEquals("0", fragment.getBinding().downloadText.getText().toString());
        assertNull(viewModel.saved);
    }
}
