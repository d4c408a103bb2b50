/*
 * Counts of successful, failed and faulted attempts for one network, stored by Room and exchanged
 * as JSON through Gson, whose keys differ from the Room column names that come from the field
 * names.
 */
package com.zenmemex.android.module_base.model.connection_health;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * How often connecting to one network succeeded, failed or faulted. Room row and /ssidhealth record.
 */
@Entity
public class ConnectionHealth {
    /**
     * Left null on a new row so Room's autoGenerate lets SQLite assign the key; a set id makes a
     * REPLACE insert overwrite that row.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private Long id;

    @SerializedName("user_id")
    private Long userId;

    /**
     * The JSON key is ssid_name, while the field and column are ssid.
     */
    @SerializedName("ssid_name")
    private String ssid;

    @SerializedName("mac")
    private String mac;

    @SerializedName("success")
    private int success;

    /**
     * Counts are plain ints, so a JSON record without the key leaves 0.
     */
    @SerializedName("error_no")
    private int error;

    @SerializedName("fault_no")
    private int fault;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }
}
