/*
 * Runs three workers directly through doWork, with input wrapped by params, and without
 * WorkManager scheduling. The health and usage workers are checked by reading back what they
 * stored in the Room database for the signed-in user; the reads are polled with await and run off
 * the main thread through background. The network change worker is checked against the shadow
 * Wi-Fi manager: it must enable a saved network only when the scan shows that network clearly
 * stronger than the current connection.
 */
package com.draroro.module_wifi.worker;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.module_wifi.WifiTestSupport.background;
import static com.draroro.module_wifi.WifiTestSupport.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/** The background workers: health and usage uploads, and the move to a stronger saved access point. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void healthSampleIsStoredForTheSignedInUser() throws Exception {
        // signIn sets the current user id, and the stored sample must carry it.
        LocalBackend.signIn("health@example.com");
        // The input has fault 1 and no success key, so the stored row must keep fault 1 and
        // success 0.
        Data input = new Data.Builder().putString("ssid", "Cafe").putString("mac", "aa:bb").putInt("fault", 1).build();
        assertEquals(ListenableWorker.Result.success(), new ConnectionHealthUploadWorker(app, params(input)).doWork());
        ConnectionHealth stored = await(() -> {
            // Room forbids reads on the main thread, so the query goes through background; await
            // retries until a row exists.
            List<ConnectionHealth> all = background(() -> ChurDatabase.getInstance(app).getConnectionHealthDao().getAllConnectionHealth());
            return all.isEmpty() ? null : all.get(0);
        });
        assertEquals(AppPreferencesHelper.getInstance().getCurrentUserId(), stored.getUserId());
        assertEquals("Cafe", stored.getSsid());
        assertEquals(1, stored.getFault());
        assertEquals(0, stored.getSuccess());
    }

    @Test
    public void usageIsStoredUnderItsConnectionIdAndWorkWithoutOneFails() throws Exception {
        LocalBackend.signIn("usage@example.com");
        // The builder is reused, so the second build keeps every key here and adds connection_id.
        Data.Builder input = new Data.Builder().putString("ssid", "Cafe").putString("ssid_mac", "aa:bb")
                .putLong("upload_usage", 500).putLong("download_usage", 3000);
        // Without connection_id the worker must report failure.
        assertEquals(ListenableWorker.Result.failure(), new UsageStatisticsUploadWorker(app, params(input.build())).doWork());

        input.putLong("connection_id", 42);
        assertEquals(ListenableWorker.Result.success(), new UsageStatisticsUploadWorker(app, params(input.build())).doWork());
        // The row is found by connectionId 42, and its dataDownload must equal the 3000 passed as
        // download_usage.
        assertEquals(3000L, (long) await(() -> background(() -> {
            try (Cursor c = ChurDatabase.getInstance(app).query("SELECT dataDownload FROM ConnectionInformation WHERE connectionId = ?", new Object[]{42})) {
                // Null while the row is missing, so await keeps polling.
                return c.moveToFirst() ? c.getLong(0) : null;
            }
        })));
    }

    @Test
    public void movesOnlyToAClearlyStrongerSavedAccessPoint() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The device is connected at -80 dBm to a BSSID other than the one the scan will show.
        WifiInfo current = ShadowWifiInfo.newInstance();
        shadowOf(current).setBSSID("11:11:11:11:11:11");
        shadowOf(current).setRssi(-80);
        shadowOf(wifi).setConnectionInfo(current);
        WifiConfiguration office = new WifiConfiguration();
        office.SSID = "\"Office\"";
        // addNetwork saves Office on the shadow and returns the id whose enabled state the
        // assertions read.
        int id = wifi.addNetwork(office);

        // Office at -68 dBm is only 12 dB above the current -80 dBm, which is not enough, so the
        // network stays disabled.
        shadowOf(wifi).setScanResults(Collections.singletonList(ShadowScanResult.newInstance("Office", "22:22:22:22:22:22", "[ESS]", -68, 2412)));
        new NetworkChangeDetectWorker(app, params(Data.EMPTY)).doWork();
        assertFalse(shadowOf(wifi).isNetworkEnabled(id));

        // At -60 dBm the gain is 20 dB and the worker now enables Office, so the switch threshold
        // lies above 12 dB and no higher than 20 dB.
        shadowOf(wifi).setScanResults(Collections.singletonList(ShadowScanResult.newInstance("Office", "22:22:22:22:22:22", "[ESS]", -60, 2412)));
        new NetworkChangeDetectWorker(app, params(Data.EMPTY)).doWork();
        assertTrue(shadowOf(wifi).isNetworkEnabled(id));
    }
}
