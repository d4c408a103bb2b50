/*
 * Usage record for one network session, persisted by Room under column names equal to the field
 * names and sent as JSON under the snake_case keys in the annotations, for example mac as
 * ssid_mac.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * Data used during one Wi-Fi connection. Room row and /ssidconnectioninformation record.
 */
@Entity
public class ConnectionInformation {
    /**
     * Null on new records so the generated INSERT binds NULL and SQLite picks the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private Long id;

    @SerializedName("ssid")
    private String ssid;

    @SerializedName("ssid_mac")
    private String mac;

    /**
     * Coordinates are kept as strings and stored as TEXT; no parsing or range check happens here.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    /**
     * Upload and download amounts are primitives, so unset values default to 0 and are bound as
     * integers.
     */
    @SerializedName("upload_usage")
    private long dataUpload;

    @SerializedName("download_usage")
    private long dataDownload;

    /**
     * Boxed so it can be absent; a null value is written as SQL NULL.
     */
    @SerializedName("connection_id")
    private Long connectionId;

    /**
     * Start and end are raw long values copied as they are into the row and into the upload
     * request; nothing here orders or converts them.
     */
    @SerializedName("connection_start_time")
    private long connectionStartTime;

    @SerializedName("connection_end_time")
    private long connectionEndTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public long getDataUpload() {
        return dataUpload;
    }

    public void setDataUpload(long dataUpload) {
        this.dataUpload = dataUpload;
    }

    public long getDataDownload() {
        return dataDownload;
    }

    public void setDataDownload(long dataDownload) {
        this.dataDownload = dataDownload;
    }

    public Long getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    public long getConnectionStartTime() {
        return connectionStartTime;
    }

    public void setConnectionStartTime(long connectionStartTime) {
        this.connectionStartTime = connectionStartTime;
    }

    public long getConnectionEndTime() {
        return connectionEndTime;
    }

    public void setConnectionEndTime(long connectionEndTime) {
        this.connectionEndTime = connectionEndTime;
    }
}
