/*
 * Tests the nearby list, which is built from the Wi-Fi shadow's scan and from the networks the
 * backend knows at the user's stored location. Before each test permissions are granted, a new
 * account shares two networks at HERE, and three scan results are loaded: one matching a shared
 * name and MAC, one matching only a shared name, and one unknown. Each test opens the screen
 * through the router and reads rows by position, checking order and status text. It then checks
 * what a tap does with and without a purchase: it either writes a Wi-Fi configuration with the
 * stored password or shows the plans offer.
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

import android.Manifest;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.module_wifi.connection.ConnectionActivity;
import com.draroro.module_wifi.nearby.NearbyActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

/** Nearby networks, opened as home's connect entry does, with the scan given by the Wi-Fi shadow. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    /**
     * Set by open() after the fixture state is in place.
     */
    private NearbyActivity activity;

    @BeforeClass
    public static void backend() {
        com.draroro.app.android.LocalBackend.start();
    }

    @Before
    public void around() throws Exception {
        // Granted before each test so the screen's Wi-Fi and location calls are permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        String auth = com.draroro.app.android.LocalBackend.signIn("near" + System.nanoTime() + "@example.com");
        // HERE is the same point at which share() posts the networks.
        AppPreferencesHelper.getInstance().setLocation(HERE);
        share(auth, "CafeNet", "aa:bb:cc:dd:ee:01", "latte123");
        // Library is shared under a MAC ending in 99 but scanned with one ending in 02, so only
        // its name matches.
        share(auth, "Library", "aa:bb:cc:dd:ee:99", "books");
        // Street has the strongest signal yet is expected last, so the list does not order rows by
        // signal alone.
        wifi().setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Street", "11:22:33:44:55:66", "[ESS]", -40, 2412),
                ShadowScanResult.newInstance("CafeNet", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -60, 2437),
                ShadowScanResult.newInstance("Library", "aa:bb:cc:dd:ee:02", "[WPA2-PSK-CCMP][ESS]", -70, 2462))));
    }

    @Test
    public void knownNetworkComesFirstAndTapConnectsWithItsStoredPassword() throws Exception {
        AppPreferencesHelper.getInstance().setPurchaseStatus(1);
        open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waiting on the status text as well as the title makes sure the backend match has been
        // applied to the scanned row.
        await(() -> row(list, 0, "CafeNet") && status(list, 0).equals("Connect with ACME"));
        // a stored record under another MAC is only "checked"; unknown networks follow the known ones
        await(() -> row(list, 1, "Library") && status(list, 1).equals("Checked for ACME"));
        assertTrue(row(list, 2, "Street"));
        // An unknown network gets an empty status.
        assertEquals("", status(list, 2));
        ((View) list.getChildAt(0).findViewById(R.id.tv_title).getParent().getParent()).performClick();
        // The configuration is awaited because the tap may add it only after the current task.
        await(() -> !wifiManager().getConfiguredNetworks().isEmpty());
        WifiConfiguration config = wifiManager().getConfiguredNetworks().get(0);
        // WifiConfiguration stores the SSID and the text key wrapped in double quotes.
        assertEquals("\"CafeNet\"", config.SSID);
        assertEquals("\"latte123\"", config.preSharedKey);
        // the join reported by the system opens the connection screen for that network
        com.draroro.app.android.LocalBackend.joinWifi("CafeNet", "aa:bb:cc:dd:ee:01", -50);
        // Gives the reported join time to reach the screen and start the next activity.
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectionActivity.class.getName(), next.getComponent().getClassName());
        // The connection screen receives the MAC of the scanned network that was joined.
        assertEquals("aa:bb:cc:dd:ee:01", next.getStringExtra("mac"));
    }

    @Test
    public void unpaidTapOffersThePlansAndDoesNotConnect() throws Exception {
        // Status 0 here against 1 in the other test is the only fixture difference between the
        // two.
        AppPreferencesHelper.getInstance().setPurchaseStatus(0);
        open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> row(list, 0, "CafeNet"));
        ((View) list.getChildAt(0).findViewById(R.id.tv_title).getParent().getParent()).performClick();
        idle();
        // The plans offer is searched for by its text anywhere in the window.
        assertNotNull(findText(activity.getWindow().getDecorView(), "View Plans"));
        // No configuration means the tap did not try to connect.
        assertTrue(wifiManager().getConfiguredNetworks().isEmpty());
    }

    private void open() {
        // Opens the screen as home's connect entry does; openStarted then builds the started
        // activity.
        RouterUtils.openNearby();
        activity = openStarted(NearbyActivity.class);
    }

    private static boolean row(RecyclerView list, int i, String ssid) {
        // False while fewer than i+1 rows are laid out, so an await keeps polling instead of
        // failing on a null child.
        return list.getChildCount() > i
                && ssid.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText());
    }

    private static String status(RecyclerView list, int i) {
        // Called only after row has shown that the row exists.
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_status)).getText().toString();
    }
}
