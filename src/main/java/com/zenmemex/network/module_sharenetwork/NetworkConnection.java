/*
 * Carries one shared network's measurements, credentials and venue details between Android
 * components as a Parcelable made of twelve strings. Callers fill it through the setters.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds a copy through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.zenmemex.network.module_sharenetwork;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The network being shared, handed from the speed test to the share screen. The measured download
 * speed is the network speed, and the public IP is the IP address the share screen shows.
 */
public class NetworkConnection implements Parcelable {
    private String ipAddress;
    private String networkSpeed;
    private String uploadSpeed;
    private String ping;
    private String name;
    private String password;
    private String lat;
    private String lng;
    private String location;
    private String security;
    private String venueName;
    private String venueType;

    public NetworkConnection() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so if the orders differ, for example ping and uploadSpeed swapped in one place, each
     * of those values lands in the other field. This constructor is the only place that assigns
     * location and security.
     */
    protected NetworkConnection(Parcel in) {
        ipAddress = in.readString();
        networkSpeed = in.readString();
        uploadSpeed = in.readString();
        ping = in.readString();
        name = in.readString();
        password = in.readString();
        lat = in.readString();
        lng = in.readString();
        location = in.readString();
        security = in.readString();
        venueName = in.readString();
        venueType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so every later field
        // keeps its position.
        for (String value : new String[]{ipAddress, networkSpeed, uploadSpeed, ping, name, password, lat, lng,
                location, security, venueName, venueType}) {
            dest.writeString(value);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by the name CREATOR
     * to rebuild single objects and arrays of them.
     */
    public static final Creator<NetworkConnection> CREATOR = new Creator<NetworkConnection>() {
        @Override
        public NetworkConnection createFromParcel(Parcel in) {
            return new NetworkConnection(in);
        }

        @Override
        public NetworkConnection[] newArray(int size) {
            return new NetworkConnection[size];
        }
    };

    /**
     * Stored in ipAddress, so getIpAddress returns it.
     */
    public void setPublicIp(String publicIp) {
        this.ipAddress = publicIp;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.networkSpeed = downloadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueType(String venueType) {
        this.venueType = venueType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getNetworkSpeed() {
        return networkSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public String getPing() {
        return ping;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getSecurity() {
        return security;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueType() {
        return venueType;
    }
}
