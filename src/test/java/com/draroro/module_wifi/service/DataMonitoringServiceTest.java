/*
 * Exercises the data monitoring service across a Wi-Fi session. Joining a network records its SSID
 * and lowercased MAC, a connection id arrives after a delay, and leaving or switching networks
 * ends the session and enqueues a usage upload. Setup zeroes mobile traffic, sets total traffic to
 * 10,000 bytes received and 2,000 sent, stores a location, resets the connection id to -1 and
 * starts the service. Tests drive the network state through LocalBackend.joinWifi and advance the
 * main looper's clock to fire delayed checks.
 */
package com.draroro.module_wifi.service;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.module_wifi.WifiTestSupport.enqueuedInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Data;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.module_wifi.worker.UsageStatisticsUploadWorker;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

/** The data monitoring service: a Wi-Fi session from connection to the usage upload. */
@RunWith(RobolectricTestRunner.class)
public class DataMonitoringServiceTest {
    private final AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void start() {
        // With the mobile counters at zero, the expected usage is the change in the totals alone.
        ShadowTrafficStats.setMobileRxBytes(0);
        ShadowTrafficStats.setMobileTxBytes(0);
        traffic(10_000, 2_000);
        prefs.setLocation("1.5,2.5");
        // -1 means no connection id yet, so await can tell when a positive id has been assigned.
        prefs.setConnectionInformationId(-1L);
        Robolectric.buildService(DataMonitoringService.class).create().startCommand(0, 1);
    }

    @Test
    public void sessionOpensOnWifiGetsItsIdOverTheWebsocketAndClosesIntoTheUpload() throws Exception {
        LocalBackend.signIn("monitor@example.com");
        LocalBackend.joinWifi("Cafe", "AA:BB:CC:DD:EE:FF", -50);
        assertEquals("Cafe", prefs.getDataMonitorSsid());
        // The MAC is stored lowercased.
        assertEquals("aa:bb:cc:dd:ee:ff", prefs.getDataMonitorMac());

        // Five simulated seconds let the delayed connection work fire before the test waits for
        // the id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long connectionId = await(() -> prefs.getConnectionInformationId() > 0 ? prefs.getConnectionInformationId() : null);

        // The totals rise to 13,000 and 2,500: 13,000 - 10,000 = 3,000 download and 2,500 - 2,000
        // = 500 upload, the values the upload worker must receive.
        traffic(13_000, 2_500);
        // Joining with a null SSID and MAC stands for losing Wi-Fi, which closes the session at
        // once.
        LocalBackend.joinWifi(null, null, -50);
        assertNull(prefs.getDataMonitorSsid());
        Data input = enqueuedInput(UsageStatisticsUploadWorker.class);
        assertEquals(connectionId, input.getLong("connection_id", -1));
        assertEquals(3_000, input.getLong("download_usage", 0));
        assertEquals(500, input.getLong("upload_usage", 0));
        assertEquals("Cafe", input.getString("ssid"));
        assertEquals("aa:bb:cc:dd:ee:ff", input.getString("ssid_mac"));
        // The stored location "1.5,2.5" is split at the comma into lat and lng.
        assertEquals("1.5", input.getString("lat"));
        assertEquals("2.5", input.getString("lng"));
    }

    @Test
    public void sessionTheWebsocketRefusesIsOpenedOverRest() throws Exception {
        LocalBackend.signIn("refused@example.com");
        // Shifting the id by 1000 leaves the backend with no matching user, so the websocket path
        // fails and the id must still arrive by another route.
        prefs.setCurrentUserId(prefs.getCurrentUserId() + 1000); // no such user
        LocalBackend.joinWifi("Cafe", "AA:BB:CC:DD:EE:FF", -50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> prefs.getConnectionInformationId() > 0);
    }

    @Test
    public void anotherNetworkClosesTheSessionAfterTheTwoSecondCheck() throws Exception {
        LocalBackend.signIn("switch@example.com");
        LocalBackend.joinWifi("Cafe", "AA:BB:CC:DD:EE:FF", -50);
        LocalBackend.joinWifi("Office", "11:22:33:44:55:66", -50);
        // Switching networks does not end the session at once; the SSID is cleared only after two
        // simulated seconds.
        assertEquals("Cafe", prefs.getDataMonitorSsid());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(prefs.getDataMonitorSsid());
    }

    @Test
    public void nothingIsMonitoredWithoutASignIn() {
        // A null access token counts as signed out, so joining leaves the monitor SSID unset.
        prefs.setAccessToken(null);
        LocalBackend.joinWifi("Cafe", "AA:BB:CC:DD:EE:FF", -50);
        assertNull(prefs.getDataMonitorSsid());
    }

    private static void traffic(int rx, int tx) {
        // Robolectric's traffic counters are static, so each call replaces the totals the service
        // reads.
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
    }
}
