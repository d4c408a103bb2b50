/*
 * Opens the network info screen through the ARouter path /share/NetworkTestActivity with a filled
 * NetworkConnection, checks the IP and speed it shows, submits, and reads the stored network back
 * from the LocalBackend. The speeds are given as strings with a trailing space; the expectations
 * show them displayed with Mbps and stored as whole numbers.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void sharesTheTestedNetworkAsTheUsersNetwork() throws Exception {
        String token = LocalBackend.signIn("share@example.com");
        NetworkConnection connection = new NetworkConnection();
        connection.setPublicIp("203.0.113.7");
        connection.setDownloadSpeed("52.5 ");
        connection.setUploadSpeed("20.25 ");
        connection.setPing("3.0 ");
        // Under Robolectric navigation() only records the start request; the recorded intent is
        // then used to build the activity, so the parcelable extra reaches it.
        ARouter.getInstance().build("/share/NetworkTestActivity").withParcelable("connection", connection).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NetworkInfoActivity activity = Robolectric.buildActivity(NetworkInfoActivity.class, intent).setup().get();
        assertEquals("203.0.113.7", activity.getBinding().ipText.getText().toString());
        // The displayed text is the download string with Mbps appended: "52.5 " plus Mbps gives
        // 52.5 Mbps.
        assertEquals("52.5 Mbps", activity.getBinding().linkSpeedText.getText().toString());

        activity.getBinding().submitButton.performClick();
        await(() -> "Your wifi data has been successfully added!".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray networks = new JSONObject(LocalBackend.send("GET", "ssids", null, token)).getJSONArray("data");
        assertEquals(1, networks.length());
        JSONObject network = networks.getJSONObject(0);
        // The connection has no SSID and no Wi-Fi connection is set up in this test; hidden is the
        // name expected for that case.
        assertEquals("hidden", network.getString("name"));
        // 52.5 is expected to be stored as 52, so it is not rounded half up as Math.round would
        // round it (which gives 53); 20.25 becomes 20 and 3.0 becomes 3.
        assertEquals("52", network.getString("network_speed"));
        assertEquals("20", network.getString("upload_speed"));
        assertEquals("3", network.getString("ping"));
    }
}
