package com.draroro.tymonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Where an uploaded avatar image can be loaded from.
 */
public class Avatar {
    @SerializedName("url")
    private String url;

    public Avatar(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
