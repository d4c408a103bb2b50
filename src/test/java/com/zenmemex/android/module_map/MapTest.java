/*
 * Checks the map screen against the backend. Two networks are shared over the API, one close to
 * the stored location and one far from it, and the map is opened through its route. Only the
 * nearby network may appear on the map, and tapping its marker must show its card. The test then
 * drives the navigation dialog, whose options must start view intents built from the tapped
 * network's coordinates, read back through the shadow application's record of started activities.
 */
package com.zenmemex.android.module_map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_map.databinding.ActivityMapBinding;
import com.zenmemex.android.module_map.dialog.NavigationDialog;
import com.zenmemex.android.module_map.map.MapActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The map of shared networks (reached by its route, as home's map entry does) and the navigation chooser. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private static final String HERE = "48.8566,2.3522";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    private static ApiService api() {
        // Built anew on each call from the URL that JNIManager reports.
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    private static void share(String auth, String name, String lat, String lng) {
        // blockingFirst waits for the response, so the network exists at the backend before the
        // map loads.
        api().addWiFi(auth, name, "secret", "aa:bb:cc:dd:ee:01", lat, lng, "Paris", "WPA2", 20, 5, 30, "72", "-50",
                "Cafe", "cafe", "community").blockingFirst();
    }

    private MapActivity openMap() {
        // openMap only starts an activity; its intent is taken from the shadow application and
        // handed to Robolectric, which brings the activity up through setup.
        RouterUtils.openMap();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    @Test
    public void mapShowsNearbyNetworksAndNavigatesToTheTappedOne() throws Exception {
        String auth = LocalBackend.signIn("map@example.com");
        // The first network lies a fraction of a degree from HERE and the second about three
        // degrees away.
        share(auth, "Cafe Louvre", "48.8606", "2.3376");
        share(auth, "Lyon Gare", "45.7640", "4.8357");
        AppPreferencesHelper.getInstance().setLocation(HERE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        MapActivity map = openMap();
        ActivityMapBinding binding = map.getBinding();
        LocalBackend.await(() -> binding.mapView.getChildCount() > 0);
        // Exactly one marker, so the far network is left off the map.
        assertEquals(1, binding.mapView.getChildCount());
        assertEquals(View.GONE, binding.rlCardView.getVisibility());
        // Tapping the marker fills in and reveals the card, which was hidden until now.
        binding.mapView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.rlCardView.getVisibility());
        assertEquals("Cafe Louvre", binding.tvTitle.getText().toString());

        binding.ivSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View chooser = ((NavigationDialog) map.getSupportFragmentManager().findFragmentByTag("navigation")).requireView();
        chooser.findViewById(R.id.cl_waze).performClick();
        // The first option's URL carries the tapped network's coordinates, 48.8606,2.3376.
        assertEquals("https://waze.com/ul?ll=48.8606,2.3376", shadowOf(app).getNextStartedActivity().getDataString());
        chooser.findViewById(R.id.cl_google_map).performClick();
        Intent google = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", google.getPackage());
        // The second option addresses the maps app by package and routes from the stored location
        // to the network.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=" + HERE + "&destination=48.8606,2.3376",
                google.getDataString());

        // From here on, starting an intent that no activity resolves fails, as on a device without
        // the app, so the same tap must show the not-installed toast instead.
        shadowOf(app).checkActivities(true);
        chooser.findViewById(R.id.cl_google_map).performClick();
        assertEquals(app.getString(R.string.navigation_not_install), ShadowToast.getTextOfLatestToast());
    }
}
