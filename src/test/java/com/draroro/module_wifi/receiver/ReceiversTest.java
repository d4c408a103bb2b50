/*
 * Calls two broadcast receivers' onReceive directly with hand-built intents and checks their side
 * effects. The WifiReceiver case stores a pending join attempt in preferences, reports an
 * authentication error on disconnect, and reads the input of the last ConnectionHealthUploadWorker
 * request from WorkManager's database. The shutdown case reads the application shadow's
 * stopped-service queue.
 */
package com.draroro.module_wifi.receiver;

import static com.draroro.module_wifi.WifiTestSupport.enqueuedInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

import androidx.work.Data;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.module_wifi.service.DataMonitoringService;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.worker.ConnectionHealthUploadWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi receivers: a failed join reported as an offline health sample, shutdown ending monitoring. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    /**
     * The Robolectric application for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void authenticationErrorOfTheNetworkBeingJoinedIsReportedOnce() throws Exception {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // The attempt's SSID and MAC mark which network was being joined when the error arrives.
        prefs.setAttemptSsid("Home");
        prefs.setAttemptMac("22:22:22:22:22:22");
        // The listener does nothing; only the enqueued work and preferences are checked.
        new WifiReceiver(wifiInfo -> { }).onReceive(app,
                new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                        .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.DISCONNECTED)
                        .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        // enqueuedInput waits for work tagged with the worker's class name and reads the input
        // stored for it.
        Data input = enqueuedInput(ConnectionHealthUploadWorker.class);
        assertEquals("Home", input.getString("ssid"));
        assertEquals("offline", input.getString("state"));
        // The default of 0 would make the assertion fail if the error value were missing.
        assertEquals(1, input.getInt("error", 0));
        // The attempt is cleared, so a second error for the same join would not be reported again.
        assertNull(prefs.getAttemptSsid());
    }

    @Test
    public void shutdownStopsTheMonitoringService() {
        new ShutdownBroadcastReceiver().onReceive(app, new Intent("android.intent.action.ACTION_SHUTDOWN"));
        // The service was never started; the check is only that the receiver asked to stop it.
        assertEquals(DataMonitoringService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
