/*
 * Lazily created single instance with no operations; getInstance builds it on first call and
 * returns the same object afterwards.
 */
package com.zenmemex.android.module_base.model.geofence;

/**
 * The server's campaign geofences.
 */
public class GeofenceRemoteDataSource implements GeofenceDataSource {

    private static GeofenceRemoteDataSource INSTANCE;

    private GeofenceRemoteDataSource() {
    }

    public static GeofenceRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GeofenceRemoteDataSource();
        }
        return INSTANCE;
    }
}
