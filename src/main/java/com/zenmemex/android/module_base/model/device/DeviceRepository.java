/*
 * Single shared facade that passes each device call unchanged to one remote source.
 */
package com.zenmemex.android.module_base.model.device;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards to the remote source given when it was first built.
 */
public class DeviceRepository implements DeviceDataSource {

    /**
     * volatile so the double-checked locking below publishes a fully constructed repository to
     * other threads.
     */
    private static volatile DeviceRepository INSTANCE = null;

    private final DeviceDataSource deviceRemoteDataSource;

    private DeviceRepository(@NonNull DeviceDataSource remoteDataSource) {
        this.deviceRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * The source passed on the first call is checked for null and kept; later calls return that
     * instance and ignore their argument.
     */
    public static DeviceRepository getInstance(DeviceDataSource remoteDataSource) {
        if (INSTANCE == null) {
            synchronized (DeviceRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void uploadMac(@NonNull String mac, @NonNull String userName, @NonNull String ownerType,
                          @NonNull LoadDeviceDataCallback callback) {
        // Callback and arguments go straight through; this class adds no caching or error
        // handling.
        deviceRemoteDataSource.uploadMac(mac, userName, ownerType, callback);
    }

    @Override
    public void bindDevice(@NonNull String uuid, @NonNull String userId) {
        deviceRemoteDataSource.bindDevice(uuid, userId);
    }
}
