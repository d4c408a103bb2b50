/*
 * One recorded user position, used both as a Room row and as the JSON the server returns. Gson
 * reads the snake_case keys through SerializedName, while Room names the columns after the fields.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A location of the user. Room row and /trackrecords record.
 */
@Entity
public class TrackRecord {
    /**
     * Null on a new object, so SQLite assigns the next row id on insert; the server's id arrives
     * through the same field.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private Long id;

    @SerializedName("user_id")
    private String userID;

    /**
     * Coordinates stay text, in the form in which they are sent to the server.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("network_code")
    private String networkCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public void setNetworkCode(String networkCode) {
        this.networkCode = networkCode;
    }
}
