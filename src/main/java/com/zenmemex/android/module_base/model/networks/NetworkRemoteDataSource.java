/*
 * Lazily created single instance that stands for the server side of the network data source; it
 * holds no state.
 */
package com.zenmemex.android.module_base.model.networks;

/**
 * The server's IoT networks.
 */
public class NetworkRemoteDataSource implements NetworkDataSource {

    private static NetworkRemoteDataSource INSTANCE;

    private NetworkRemoteDataSource() {
    }

    public static NetworkRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NetworkRemoteDataSource();
        }
        return INSTANCE;
    }
}
