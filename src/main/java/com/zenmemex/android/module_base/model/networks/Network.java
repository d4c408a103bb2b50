package com.zenmemex.android.module_base.model.networks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * An IoT network. Room row of table Network.
 */
@Entity
public class Network {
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
