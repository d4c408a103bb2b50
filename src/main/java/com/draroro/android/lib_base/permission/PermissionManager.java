/*
 * Every request that needs the user registers a fresh one-shot launcher in the activity's result
 * registry, launches it, and unregisters it once the result comes back. Both the static and the
 * instance permission checks share one loop.
 */
package com.draroro.android.lib_base.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions on behalf of an activity:
 * {@code PermissionManager.with(activity).setPermissions(...).request(callback)}.
 */
public class PermissionManager {
    /**
     * Gives each request a registry key that no other instance or earlier request has used.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final ComponentActivity activity;
    /**
     * With the empty default, hasPermissions is true, so request calls onGranted at once.
     */
    private String[] permissions = new String[0];

    private PermissionManager(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PermissionManager with(ComponentActivity activity) {
        return new PermissionManager(activity);
    }

    /**
     * Stops at the first permission not granted. An empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionManager setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public boolean hasPermissions() {
        return hasPermissions(activity, permissions);
    }

    /**
     * Calls back at once when everything is granted; otherwise asks the system and calls back
     * only if the user grants them all.
     */
    public void request(final RequestCallback callback) {
        if (hasPermissions()) {
            callback.onGranted();
            return;
        }
        // The one-element array lets the lambda reach the launcher, which is only assigned after
        // the lambda is built.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // A launcher registered by key is not tied to a lifecycle, so it works after onCreate but
        // has to be unregistered by hand.
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + SEQUENCE.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first frees the key whatever the outcome.
                    launcher[0].unregister();
                    // The result is empty when the request was interrupted. A single denial also
                    // means no callback, because the callback has no denied path.
                    if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
