package com.zenmemex.android.module_base.model.connection;

import com.google.gson.annotations.SerializedName;

/**
 * A connection session the server recorded (POST /ssid-connections).
 */
public class Connection {
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
