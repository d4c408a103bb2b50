package com.draroro.module_wifi.geofencing;

import android.content.Context;

/**
 * One geofence manager per app; the screens only obtain it.
 */
public class GeofenceManager {
    private static GeofenceManager instance;

    public static synchronized GeofenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new GeofenceManager();
        }
        return instance;
    }
}
