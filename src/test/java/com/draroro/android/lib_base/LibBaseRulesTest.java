/*
 * Checks three behaviours of the base library under Robolectric. PermissionManager calls back only
 * once every requested permission is granted. LocationManager reports a resolvable exception that
 * opens the location settings when location is off. An observed LocationManager exposes a fix from
 * the GPS provider as its value. Each test drives the platform through Robolectric shadows, which
 * answer permission requests, switch location and inject fixes. resumedOwner supplies a lifecycle
 * owner already in RESUMED, so observe can be called without an activity.
 */
package com.draroro.android.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.draroro.android.lib_base.location.LocationManager;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.google.android.gms.common.api.ResolvableApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Rules the permission gate and the location-driven screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibBaseRulesTest {

    @Test
    public void permissionRequestCallsBackOnlyWhenEveryPermissionIsGranted() {
        // setupActivity takes the activity through create, start and resume before permissions are
        // requested.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
        AtomicInteger granted = new AtomicInteger();

        PermissionManager.with(activity).setPermissions(perms).request(granted::incrementAndGet);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // A mixed answer, one granted and one denied, must not trigger the callback.
        activity.onRequestPermissionsResult(asked.requestCode, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, granted.get());

        // Once both permissions are granted at the application level, hasPermissions is true and
        // request calls back directly, with no permission result delivered.
        shadowOf(activity.getApplication()).grantPermissions(perms);
        PermissionManager manager = PermissionManager.with(activity).setPermissions(perms);
        assertTrue(manager.hasPermissions());
        manager.request(granted::incrementAndGet);
        assertEquals(1, granted.get());
    }

    @Test
    public void locationSwitchedOffAsksForTheLocationSettings() {
        Context context = RuntimeEnvironment.getApplication();
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With location switched off, observing must report through the setting listener rather
        // than deliver a fix.
        shadowOf(platform).setLocationEnabled(false);
        AtomicReference<Exception> asked = new AtomicReference<>();
        LocationManager location = new LocationManager(context);
        location.setOnLocationSettingListener(asked::set);

        location.observe(resumedOwner(), l -> { });

        // The cast fails the test if the reported exception is not resolvable. Its pending intent
        // must carry the system location-settings action.
        ResolvableApiException resolution = (ResolvableApiException) asked.get();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(resolution.getResolution()).getSavedIntent().getAction());
    }

    @Test
    public void observedLocationFollowsTheProviders() {
        Context context = RuntimeEnvironment.getApplication();
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS and grants fine location so observing can subscribe to the GPS provider.
        shadowOf(platform).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = new LocationManager(context);
        location.observe(resumedOwner(), l -> { });

        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(-36.85);
        fix.setLongitude(174.76);
        shadowOf(platform).simulateLocation(fix);
        // Runs the queued main-looper work so the simulated fix reaches the observed value before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-36.85, location.getValue().getLatitude(), 1e-9);
    }

    private static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            // The instance initializer moves the registry to RESUMED before the owner is returned.
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
    }
}
