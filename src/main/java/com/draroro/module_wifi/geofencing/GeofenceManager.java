package com.draroro.module_wifi.geofencing;

import android.content.Context;

/**
 * One per process: the geofences kept around the user's networks.
 */
public class GeofenceManager {
    private static GeofenceManager instance;
    private final Context context;

    private GeofenceManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GeofenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new GeofenceManager(context);
        }
        return instance;
    }
}
