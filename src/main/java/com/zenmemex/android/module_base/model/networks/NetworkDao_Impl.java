package com.zenmemex.android.module_base.model.networks;

import androidx.room.RoomDatabase;

/**
 * Room implementation of NetworkDao: the `Network` table has no query yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkDao_Impl implements NetworkDao {
  private final RoomDatabase __db;

  public NetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
