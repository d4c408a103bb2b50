/*
 * Room data-access interface for the Network table; it declares no queries.
 */
package com.zenmemex.android.module_base.model.networks;

import androidx.room.Dao;

@Dao
public interface NetworkDao {
}
