package com.zenmemex.android.module_base.model.geofence;

/**
 * Source of campaign geofences. Nothing asks for them yet.
 */
public interface GeofenceDataSource {
}
