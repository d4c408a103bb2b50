/*
 * Describes one speed-test server and serves as both a Room entity and a Gson target: the
 * SerializedName keys map the server-list JSON onto the fields, and Room stores the same fields as
 * columns of table Server. The local id is not in the JSON, so a parsed Server has id 0 and Room
 * assigns a key on insert; serverId holds the server's own id. Coordinates and ping are kept as
 * text, so callers parse them.
 */
package com.zenmemex.android.module_base.model.server;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A speed-test server. Room row of table Server and one entry of the server list.
 */
@Entity
public class Server implements Serializable {
    /**
     * An id of 0 makes Room generate a key on insert; with the DAO's REPLACE strategy a nonzero
     * existing id overwrites that row instead.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Server-side id; the table key is id, so this column has no uniqueness of its own.
     */
    @SerializedName("server_id")
    private String serverId;

    @SerializedName("upload_address")
    private String uploadAddress;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("name")
    private String name;

    @SerializedName("country")
    private String country;

    @SerializedName("cc")
    private String cc;

    @SerializedName("sponsor")
    private String sponsor;

    @SerializedName("host")
    private String host;

    @SerializedName("url2")
    private String url2;

    @SerializedName("ping")
    private String ping;

    /**
     * The only constructor, so Room builds rows with it and matches its parameters to fields by
     * name; Gson, finding no no-arg constructor, fills fields without calling it.
     */
    public Server(long id, String serverId, String uploadAddress, String lat, String lng, String name, String country, String cc, String sponsor, String host, String url2, String ping) {
        this.id = id;
        this.serverId = serverId;
        this.uploadAddress = uploadAddress;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.country = country;
        this.cc = cc;
        this.sponsor = sponsor;
        this.host = host;
        this.url2 = url2;
        this.ping = ping;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }
}
