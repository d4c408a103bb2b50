package com.draroro.tymonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the IoT server's answers.
 */
public class IoTBaseData<T> {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
