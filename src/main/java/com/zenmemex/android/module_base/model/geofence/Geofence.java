package com.zenmemex.android.module_base.model.geofence;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A geofence of a campaign. Room row of table Geofence.
 */
@Entity
public class Geofence {
    @PrimaryKey
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
