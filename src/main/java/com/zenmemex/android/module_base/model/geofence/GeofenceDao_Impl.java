package com.zenmemex.android.module_base.model.geofence;

import androidx.room.RoomDatabase;

/**
 * Room implementation of GeofenceDao: the `Geofence` table has no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDao_Impl implements GeofenceDao {
  private final RoomDatabase __db;

  public GeofenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
