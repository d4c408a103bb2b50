/*
 * Room access to the Geofence table, declaring no queries or writes.
 */
package com.zenmemex.android.module_base.model.geofence;

import androidx.room.Dao;

@Dao
public interface GeofenceDao {
}
