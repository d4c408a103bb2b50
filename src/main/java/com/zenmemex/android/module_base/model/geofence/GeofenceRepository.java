/*
 * Single shared repository holding a remote and a local geofence source; it exposes no operations
 * of its own.
 */
package com.zenmemex.android.module_base.model.geofence;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the remote and local sources of campaign geofences.
 */
public class GeofenceRepository implements GeofenceDataSource {

    /**
     * volatile pairs with the double-checked locking in getInstance.
     */
    private static volatile GeofenceRepository INSTANCE = null;

    private final GeofenceDataSource remoteDataSource;

    private final GeofenceDataSource localDataSource;

    private GeofenceRepository(@NonNull GeofenceDataSource remoteDataSource, @NonNull GeofenceDataSource localDataSource) {
        this.remoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.localDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Both sources must be non-null on the first call, where checkNotNull throws otherwise; later
     * calls ignore their arguments.
     */
    public static GeofenceRepository getInstance(GeofenceDataSource remoteDataSource, GeofenceDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (GeofenceRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GeofenceRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }
}
