/*
 * Exercises two background jobs against a local backend that is started once for the class. The
 * first test posts two networks, stores a location, asks the home view model to schedule the
 * periodic download, and polls the Room database until rows appear. The second test marks the
 * shadow network validated, enqueues the location-upload request directly, and then polls the
 * TrackRecord table. Database reads run on a new single-thread executor because Room rejects
 * main-thread queries, and each polled callable returns null while nothing is stored yet.
 */
package com.draroro.app.android.worker;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.home.HomeViewModel;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Home's background jobs: the periodic SSID download and the location upload. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    /**
     * One backend serves every test in the class and is started before any of them.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void periodicDownloadStoresTheNetworksAroundTheUser() throws Exception {
        // Signing in leaves an access token in preferences, which is read back to post the fixture
        // networks.
        LocalBackend.signIn("download@example.com");
        String token = AppPreferencesHelper.getInstance().getAccessToken();
        // Cafe sits 0.0001 degrees from the stored point 1.3,103.8 on each axis, while the second
        // network is 0.2 degrees of latitude away; only Cafe is expected back, so the download's
        // area has to leave the second one out.
        LocalBackend.send("POST", "ssids", "name=Cafe&lat=1.3001&lng=103.8001", token);
        LocalBackend.send("POST", "ssids", "name=Far+away&lat=1.5&lng=103.8", token);
        AppPreferencesHelper.getInstance().setLocation("1.3,103.8");

        ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(HomeViewModel.class).schedulePeriodicDownload();

        List<SSID> stored = LocalBackend.await(() -> {
            List<SSID> all = Executors.newSingleThreadExecutor().submit(
                    () -> ChurDatabase.getInstance(RuntimeEnvironment.getApplication()).ssidDao().getAllSSID()).get();
            return all.isEmpty() ? null : all;
        });
        assertEquals(1, stored.size());
        assertEquals("Cafe", stored.get(0).getName());
        // Besides the rows, the job is expected to have written a radius into preferences.
        assertEquals("10", AppPreferencesHelper.getInstance().getRadius());
    }

    @Test
    public void locationUploadRecordsTheTrackOfTheUser() throws Exception {
        LocalBackend.signIn("track@example.com");
        // a connected network counts for WorkManager once it is validated
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Replaces the active network's capabilities with this set, so the CONNECTED constraint on
        // the upload request can be met and the worker can run.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        // the request MainActivity and HomeFragment enqueue
        WorkManager.getInstance().enqueueUniqueWork("location_upload_wifi_work", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(WiFiLocationUploadWorker.class)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .setInputData(new Data.Builder().putString("lat", "1.3").putString("lng", "103.8").build()).build());

        // Polls for the first TrackRecord row on a background thread; the cursor is closed by
        // try-with-resources on every attempt, and null means no row yet.
        String track = LocalBackend.await(() -> Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor c = ChurDatabase.getInstance(RuntimeEnvironment.getApplication()).query("SELECT lat, lng FROM TrackRecord", null)) {
                return c.moveToFirst() ? c.getString(0) + "," + c.getString(1) : null;
            }
        }).get());
        // The lat and lng handed in as input data are expected back unchanged as the stored track
        // point.
        assertEquals("1.3,103.8", track);
    }
}
