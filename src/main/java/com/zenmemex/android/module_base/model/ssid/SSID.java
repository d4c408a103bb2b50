package com.zenmemex.android.module_base.model.ssid;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A shared Wi-Fi network. Room row of table SSID (uniqueId is the local key) and the JSON the
 * server sends for /ssids (id is the server's id).
 */
@Entity
public class SSID implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private Long uniqueId;

    @SerializedName("id")
    private Long id;

    @SerializedName("mac")
    private String mac;

    @SerializedName("name")
    private String name;

    @SerializedName("network_speed")
    private String networkSpeed;

    @SerializedName("upload_speed")
    private String uploadSpeed;

    @SerializedName("ping")
    private String ping;

    @SerializedName("download_limit")
    private String downloadLimit;

    @SerializedName("time_limit_start")
    private String timeLimitStart;

    @SerializedName("time_limit_end")
    private String timeLimitEnd;

    @SerializedName("security")
    private String security;

    @SerializedName("password")
    private String password;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("location")
    private String location;

    @SerializedName("network_id")
    private String networkId;

    @SerializedName("link_speed")
    private String linkSpeed;

    @SerializedName("signal_level")
    private String signalLevel;

    @SerializedName("rating_average")
    private String ratingAverage;

    @SerializedName("rating_number")
    private String ratingNumber;

    @SerializedName("venue_name")
    private String venueName;

    @SerializedName("venue_type")
    private String venueType;

    @SerializedName("group")
    private String group;

    @ColumnInfo(name = "isBlocked")
    @SerializedName("is_blocked")
    private Boolean blocked;

    @SerializedName("created_at")
    private Long createdAt;

    @Ignore
    public SSID() {
    }

    /**
     * Used by SSIDDao_Impl. uploadSpeed, ping and group are set afterwards through their setters.
     */
    public SSID(Long uniqueId, Long id, String name, String networkSpeed, String downloadLimit, String timeLimitStart, String timeLimitEnd, String security, String password, String lat, String lng, String mac, String location, String networkId, String linkSpeed, String signalLevel, String ratingAverage, String ratingNumber, String venueName, String venueType, Boolean blocked, Long createdAt) {
        this.uniqueId = uniqueId;
        this.id = id;
        this.name = name;
        this.networkSpeed = networkSpeed;
        this.downloadLimit = downloadLimit;
        this.timeLimitStart = timeLimitStart;
        this.timeLimitEnd = timeLimitEnd;
        this.security = security;
        this.password = password;
        this.lat = lat;
        this.lng = lng;
        this.mac = mac;
        this.location = location;
        this.networkId = networkId;
        this.linkSpeed = linkSpeed;
        this.signalLevel = signalLevel;
        this.ratingAverage = ratingAverage;
        this.ratingNumber = ratingNumber;
        this.venueName = venueName;
        this.venueType = venueType;
        this.blocked = blocked;
        this.createdAt = createdAt;
    }

    protected SSID(Parcel in) {
        uniqueId = (Long) in.readValue(Long.class.getClassLoader());
        id = (Long) in.readValue(Long.class.getClassLoader());
        mac = in.readString();
        name = in.readString();
        networkSpeed = in.readString();
        uploadSpeed = in.readString();
        ping = in.readString();
        downloadLimit = in.readString();
        timeLimitStart = in.readString();
        timeLimitEnd = in.readString();
        security = in.readString();
        password = in.readString();
        lat = in.readString();
        lng = in.readString();
        location = in.readString();
        networkId = in.readString();
        linkSpeed = in.readString();
        signalLevel = in.readString();
        ratingAverage = in.readString();
        ratingNumber = in.readString();
        venueName = in.readString();
        venueType = in.readString();
        group = in.readString();
        blocked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createdAt = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<SSID> CREATOR = new Creator<SSID>() {
        @Override
        public SSID createFromParcel(Parcel in) {
            return new SSID(in);
        }

        @Override
        public SSID[] newArray(int size) {
            return new SSID[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uniqueId);
        dest.writeValue(id);
        dest.writeString(mac);
        dest.writeString(name);
        dest.writeString(networkSpeed);
        dest.writeString(uploadSpeed);
        dest.writeString(ping);
        dest.writeString(downloadLimit);
        dest.writeString(timeLimitStart);
        dest.writeString(timeLimitEnd);
        dest.writeString(security);
        dest.writeString(password);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(location);
        dest.writeString(networkId);
        dest.writeString(linkSpeed);
        dest.writeString(signalLevel);
        dest.writeString(ratingAverage);
        dest.writeString(ratingNumber);
        dest.writeString(venueName);
        dest.writeString(venueType);
        dest.writeString(group);
        dest.writeValue(blocked);
        dest.writeValue(createdAt);
    }

    public Long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(String networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public String getDownloadLimit() {
        return downloadLimit;
    }

    public void setDownloadLimit(String downloadLimit) {
        this.downloadLimit = downloadLimit;
    }

    public String getTimeLimitStart() {
        return timeLimitStart;
    }

    public void setTimeLimitStart(String timeLimitStart) {
        this.timeLimitStart = timeLimitStart;
    }

    public String getTimeLimitEnd() {
        return timeLimitEnd;
    }

    public void setTimeLimitEnd(String timeLimitEnd) {
        this.timeLimitEnd = timeLimitEnd;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(String linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public String getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(String signalLevel) {
        this.signalLevel = signalLevel;
    }

    public String getRatingAverage() {
        return ratingAverage;
    }

    public void setRatingAverage(String ratingAverage) {
        this.ratingAverage = ratingAverage;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getVenueType() {
        return venueType;
    }

    public void setVenueType(String venueType) {
        this.venueType = venueType;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }
}
