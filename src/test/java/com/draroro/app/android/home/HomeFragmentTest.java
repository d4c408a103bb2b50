/*
 * Two Robolectric tests host HomeFragment in a plain FragmentActivity against the local backend,
 * each signed in as its own user. locationThresholds stores an anchor and radius, grants fine
 * location and enables GPS; then each move advances the clock past the update interval, feeds one
 * GPS fix and idles, after which the stored location, radius and upload work are checked.
 * withoutPassDataMonitoringStops stores a purchase status of 1 and waits for the fragment to stop
 * the data monitoring service.
 */
package com.draroro.app.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.module_wifi.service.DataMonitoringService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home stops data monitoring without a pass, and follows the user's location: a move of 10 m or less changes nothing, more re-anchors and uploads, more than 9 km also resets the radius. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class, before any test signs in.
        LocalBackend.start();
    }

    @Test
    public void locationThresholds() throws Exception {
        LocalBackend.signIn("moves@example.com");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setHomeGuideShowed(true);
        // The anchor and radius are stored as strings, and later moves are measured against this
        // anchor.
        prefs.setLocation("1.3,103.8");
        prefs.setRadius("2.0");
        // Fine location is granted and GPS enabled before the fragment is added, so it can ask for
        // updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();

        // 0.00004 degrees of latitude is about 4 m, within the 10 m limit, so neither the anchor
        // nor the work queue changes.
        move(locations, 1.30004, 103.8); // about 4 m
        assertEquals("1.3,103.8", prefs.getLocation());
        // An empty list under the unique work name means no upload was enqueued.
        assertTrue(WorkManager.getInstance().getWorkInfosForUniqueWork("location_upload_wifi_work").get().isEmpty());

        // 0.001 degrees is about 110 m: the anchor moves and one upload is enqueued, but the
        // radius keeps its stored 2.0.
        move(locations, 1.301, 103.8); // about 110 m
        assertEquals("1.301,103.8", prefs.getLocation());
        assertEquals("2.0", prefs.getRadius());
        assertEquals(1, WorkManager.getInstance().getWorkInfosForUniqueWork("location_upload_wifi_work").get().size());

        // 0.1 degrees is about 11 km, past the 9 km limit, so the radius is reset to "10" as well.
        move(locations, 1.4, 103.8); // about 11 km
        assertEquals("1.4,103.8", prefs.getLocation());
        assertEquals("10", prefs.getRadius());
    }

    @Test
    public void withoutPassDataMonitoringStops() throws Exception {
        LocalBackend.signIn("nopass@example.com");
        AppPreferencesHelper.getInstance().setHomeGuideShowed(true);
        // Stored as 1 so the test can see the fragment's check replace it with 0 for a user with
        // no purchases.
        AppPreferencesHelper.getInstance().setPurchaseStatus(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();

        // Waits until a stopped service is recorded, since the check finishes after the backend
        // answers.
        Intent stopped = LocalBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertEquals(DataMonitoringService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(0, AppPreferencesHelper.getInstance().getPurchaseStatus());
    }

    private static void move(LocationManager locations, double lat, double lng) {
        // the location LiveData asks for updates at most every 10 s
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Location at = new Location(LocationManager.GPS_PROVIDER);
        // Stamped with the elapsed time after the idle above, and the idle after the fix delivers
        // it to the fragment's observers.
        at.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        at.setLatitude(lat);
        at.setLongitude(lng);
        at.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(at);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
