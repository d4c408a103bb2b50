/*
 * Contract for recording a device's MAC for a user, reported through a callback, and for binding
 * an installation id to a user.
 */
package com.zenmemex.android.module_base.model.device;

import androidx.annotation.NonNull;

public interface DeviceDataSource {

    interface LoadDeviceDataCallback {

        void onDeviceLoaded(Device device);

        void onDataNotAvailable();
    }

    void uploadMac(@NonNull String mac, @NonNull String userName, @NonNull String ownerType, @NonNull LoadDeviceDataCallback callback);

    void bindDevice(@NonNull String uuid, @NonNull String userId);
}
