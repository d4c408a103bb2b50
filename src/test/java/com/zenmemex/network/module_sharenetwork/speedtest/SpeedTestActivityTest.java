package com.zenmemex.network.module_sharenetwork.speedtest;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.speedtest.GetSpeedTestHostsHandler;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** Opened as home's share action opens it. */
    private static SpeedTestActivity open() {
        ARouter.getInstance().build("/share/SpeedTestActivity").withParcelable("networkConnection", new NetworkConnection()).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SpeedTestActivity.class, intent).setup().get();
    }

    @Test
    public void measuresAndHandsTheResultsToTheShareScreen() throws Exception {
        SpeedTestActivity activity = open();
        activity.getBinding().startButton.performClick();
        await(() -> activity.getBinding().btnConfirm.getVisibility() == View.VISIBLE);
        String download = activity.getBinding().downloadTextView.getText().toString();
        assertTrue(Double.parseDouble(download) > 0);
        assertTrue(Double.parseDouble(activity.getBinding().uploadTextView.getText().toString()) > 0);
        assertEquals("127.0.0.1", activity.networkConnection.getIpAddress());

        activity.getBinding().btnConfirm.performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetworkInfoActivity.class.getName(), share.getComponent().getClassName());
        NetworkConnection connection = share.getParcelableExtra("connection");
        assertEquals(Float.valueOf(download) + " ", connection.getNetworkSpeed());
        assertEquals("127.0.0.1", connection.getIpAddress());
    }

    @Test
    public void choosesTheNearestServer() throws Exception {
        SpeedTestActivity activity = open();
        String port = String.valueOf(LocalBackend.start().getPort());
        String url = "http://127.0.0.1:" + port + "/speedtest/upload.php";
        activity.hostsHandler = new GetSpeedTestHostsHandler() {
            @Override
            public boolean isFinished() {
                return true;
            }

            @Override
            public HashMap<Integer, String> getServerUrls() {
                HashMap<Integer, String> urls = new HashMap<>();
                urls.put(1, url);
                urls.put(2, url);
                return urls;
            }

            @Override
            public HashMap<Integer, List<String>> getServerDetails() {
                HashMap<Integer, List<String>> details = new HashMap<>();
                details.put(1, Arrays.asList("40.71", "-74.0", "New York", "US", "US", "Far", "127.0.0.1:" + port));
                details.put(2, Arrays.asList("48.86", "2.35", "Paris", "FR", "FR", "Near", "127.0.0.1:" + port));
                return details;
            }

            @Override
            public double getLatitude() {
                return 48.85;
            }

            @Override
            public double getLongitude() {
                return 2.35;
            }
        };
        activity.getBinding().startButton.performClick();
        await(() -> activity.getBinding().statusTextView.getText().toString().startsWith("Hosted by"));
        assertEquals("Hosted by Near (FR) [1.11 km]", activity.getBinding().statusTextView.getText().toString());
        await(() -> activity.getBinding().btnConfirm.getVisibility() == View.VISIBLE);
    }
}
