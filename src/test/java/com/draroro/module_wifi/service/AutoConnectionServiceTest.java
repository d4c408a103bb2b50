/*
 * Drives the auto-connection service under Robolectric with a paid plan, one stored password for a
 * network named Home, and a scan that shows an open, stronger network next to it. Each test starts
 * the service through start(), which sends the start action, fires a scan-results broadcast and
 * drains the main looper. The outcome is then read from the shadow Wi-Fi manager through
 * configured(), from preferences or from WorkManager. Setup writes to the shared preferences
 * singleton and the Room database, so a test that changes the purchase status does so after setup
 * and before start.
 */
package com.draroro.module_wifi.service;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.module_wifi.WifiTestSupport.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;

/** The auto-connection service: joins a nearby network whose password is stored, as the paid plan allows. */
@RunWith(RobolectricTestRunner.class)
public class AutoConnectionServiceTest {
    /**
     * Action the service is started with; the stop test sends a similar action that ends in stop
     * instead.
     */
    private static final String START = "com.draroro.module_wifi.service.autoconnectionforegroundservice.start";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The Wi-Fi manager is shadowed by Robolectric, so the scan results and configured networks
     * set here are what the service sees.
     */
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @BeforeClass
    public static void backend() {
        // Started once for the class, before any per-test setup runs.
        LocalBackend.start();
    }

    @Before
    public void nearby() throws Exception {
        // A status of 1 is what the joining tests run with; the no-plan test overrides it with 0
        // before calling start.
        AppPreferencesHelper.getInstance().setPurchaseStatus(1);
        SSID home = new SSID();
        home.setName("Home");
        home.setPassword("secret");
        // Room rejects writes on the main thread, so the insert is handed to background and the
        // callable returns null.
        background(() -> {
            ChurDatabase.getInstance(app).ssidDao().insertSSID(home);
            return null;
        });
        // Street is open and stronger at -40 dBm, and Home is secured and weaker at -60 dBm; only
        // Home has a stored password, so a join of Home shows the choice follows the stored
        // password, not signal strength.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Street", "11:11:11:11:11:11", "[ESS]", -40, 2412),
                ShadowScanResult.newInstance("Home", "22:22:22:22:22:22", "[WPA2-PSK-CCMP][ESS]", -60, 2437)));
    }

    @Test
    public void joinsTheNearbyNetworkWhosePasswordIsStored() throws Exception {
        start();
        // WifiConfiguration keeps SSIDs wrapped in double quotes, hence the quoted name; await
        // yields the configuration once configured stops returning null.
        WifiConfiguration joined = await(() -> configured("\"Home\""));
        // The stored password must be copied into the pre-shared key in quoted form.
        assertEquals("\"secret\"", joined.preSharedKey);
        await(() -> shadowOf(wifi).isNetworkEnabled(joined.networkId));
        // The attempted SSID is kept in preferences without quotes.
        assertEquals("Home", AppPreferencesHelper.getInstance().getAttemptSsid());
    }

    @Test
    public void withoutAPlanNothingIsJoined() throws Exception {
        AppPreferencesHelper.getInstance().setPurchaseStatus(0);
        start();
        // No join is expected, so there is nothing to wait for: background work gets half a
        // second, the main looper is drained, and only then does the test check that no
        // configuration appeared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(configured("\"Home\""));
    }

    @Test
    public void onWifiItLooksForAStrongerSavedAccessPoint() throws Exception {
        // Reporting a Wi-Fi network that is already connected makes the service schedule the
        // unique work network_change_detect instead of joining Home.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        start();
        await(() -> !WorkManager.getInstance(app).getWorkInfosForUniqueWork("network_change_detect").get().isEmpty());
        assertNull(configured("\"Home\""));
    }

    @Test
    public void broadcastsEachLocationToTheScreensAndStopsOnTheStopAction() {
        // Location permission is granted before start so that the service can subscribe to
        // location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AtomicReference<Location> heard = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registered with LocalBroadcastManager, so it hears only broadcasts sent inside
                // the app.
                heard.set(intent.getParcelableExtra(AutoConnectionService.EXTRA_LOCATION));
            }
        }, new IntentFilter(AutoConnectionService.ACTION_BROADCAST));
        ServiceController<AutoConnectionService> service = start();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(1.5);
        // The simulated fix is delivered through the main looper, which idle runs; latitude 1.5
        // must reach the receiver unchanged.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5, heard.get().getLatitude(), 0);

        // The stop action arrives as a second start command with start id 2, and the service must
        // then stop itself.
        service.withIntent(new Intent(app, AutoConnectionService.class)
                .setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private ServiceController<AutoConnectionService> start() {
        // Flags are 0 and the start id is 1; create runs before startCommand, as it does on a
        // device.
        ServiceController<AutoConnectionService> service = Robolectric.buildService(AutoConnectionService.class,
                new Intent(app, AutoConnectionService.class).setAction(START)).create().startCommand(0, 1);
        // The scan broadcast tells the service that the shadow's scan results are ready; idling
        // the main looper lets its receivers and posted work run before the test checks anything.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private WifiConfiguration configured(String quotedSsid) {
        // Linear search that returns the first configuration with the quoted SSID, or null when
        // none matches.
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            if (quotedSsid.equals(config.SSID)) return config;
        }
        return null;
    }
}
