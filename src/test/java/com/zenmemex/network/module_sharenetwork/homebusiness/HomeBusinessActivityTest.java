/*
 * Walks the add-network flow end to end. It signs in to the LocalBackend, sets a stored location
 * and a joined Wi-Fi name, opens the form through RouterUtils, fills it, runs the speed test,
 * submits on the network info screen, and reads the stored network back over the REST API. The
 * first open checks that an empty name falls back to the joined SSID; the second gives an explicit
 * name and follows it through. A second user's radius query then finds the network near the stored
 * coordinates.
 */
package com.zenmemex.network.module_sharenetwork.homebusiness;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoActivity;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeBusinessActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void continueGoesThroughTheSpeedTestToTheStoredNetwork() throws Exception {
        // This token authenticates the GET ssids request at the end, which lists the signed-in
        // user's networks.
        String token = LocalBackend.signIn("sharer@example.com");
        // The value is written as lat,lng and comes back as the stored lat 1.3 and lng 103.8
        // checked below.
        AppPreferencesHelper.getInstance().setLocation("1.3,103.8");
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("HomeNet");
        // Makes HomeNet the SSID of the current Wi-Fi connection as Robolectric reports it.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(joined);
        // home and the dialog give no name: the form names the joined network
        RouterUtils.openAddHomeBusiness("");
        assertEquals("HomeNet", LocalBackend.openStarted(HomeBusinessActivity.class).getBinding().ssidText.getText().toString());

        // a nearby row names its own network
        RouterUtils.openAddHomeBusiness("CafeNet");
        HomeBusinessActivity form = LocalBackend.openStarted(HomeBusinessActivity.class);
        assertEquals("CafeNet", form.getBinding().ssidText.getText().toString());
        form.getBinding().passwordInput.setText("latte123");
        form.getBinding().businessRadio.performClick();
        form.getBinding().venueNameInput.setText("Cafe One");
        form.getBinding().continueButton.performClick();

        SpeedTestActivity test = LocalBackend.openStarted(SpeedTestActivity.class);
        test.getBinding().startButton.performClick();
        // The confirm button showing is the sign, used in each of these tests, that the speed test
        // run has ended.
        await(() -> test.getBinding().btnConfirm.getVisibility() == View.VISIBLE);
        test.getBinding().btnConfirm.performClick();
        LocalBackend.openStarted(NetworkInfoActivity.class).getBinding().submitButton.performClick();
        await(() -> "Your wifi data has been successfully added!".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject network = new JSONObject(LocalBackend.send("GET", "ssids", null, token)).getJSONArray("data").getJSONObject(0);
        assertEquals("CafeNet", network.getString("name"));
        assertEquals("latte123", network.getString("password"));
        // isNull is true whether the key is absent or holds JSON null, so this passes when no
        // security value was stored in either form.
        assertTrue(network.isNull("security"));
        assertEquals("Business", network.getString("venue_type"));
        assertEquals("Cafe One", network.getString("venue_name"));
        assertEquals("1.3", network.getString("lat"));
        assertEquals("103.8", network.getString("lng"));
        // another user about 50 m away finds it among the networks near them
        JSONArray near = new JSONObject(LocalBackend.send("GET", "ssids/radius?latLong=1.3004,103.8&radius=2", null, LocalBackend.signIn("neighbour@example.com"))).getJSONArray("data");
        assertEquals("CafeNet", near.getJSONObject(0).getString("name"));
    }
}
