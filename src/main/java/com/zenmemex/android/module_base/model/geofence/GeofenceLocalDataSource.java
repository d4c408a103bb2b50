/*
 * Single shared holder of the geofence DAO and the app's executors, built once by double-checked
 * locking; it offers no operations beyond getInstance.
 */
package com.zenmemex.android.module_base.model.geofence;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * The Geofence table.
 */
public class GeofenceLocalDataSource implements GeofenceDataSource {

    private static volatile GeofenceLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final GeofenceDao geofenceDao;

    private GeofenceLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull GeofenceDao geofenceDao) {
        this.appExecutors = appExecutors;
        this.geofenceDao = geofenceDao;
    }

    /**
     * The first call's executors and DAO are kept; later arguments are ignored once the instance
     * exists.
     */
    public static GeofenceLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull GeofenceDao geofenceDao) {
        if (INSTANCE == null) {
            synchronized (GeofenceLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GeofenceLocalDataSource(appExecutors, geofenceDao);
                }
            }
        }
        return INSTANCE;
    }
}
