package com.draroro.tymonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer of the app's server: code 200 means success and data holds the
 * payload, any other code comes with a message.
 */
public class BaseData<T> {
    public static final int SUCCESS = 200;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
