package com.zenmemex.android.module_base.model.total_geofences;

/**
 * Answer of the IoT geofencing area.
 */
public class TotalGeofences {
}
