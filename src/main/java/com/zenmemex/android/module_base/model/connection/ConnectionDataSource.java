/*
 * Contract for saving a connection identified by network name and MAC, with the result given
 * through a two-way callback.
 */
package com.zenmemex.android.module_base.model.connection;

import androidx.annotation.NonNull;

public interface ConnectionDataSource {

    interface LoadConnectionDataCallback {

        void onConnectionLoaded(Connection connection);

        void onDataNotAvailable();
    }

    void saveConnectionData(@NonNull String ssid, @NonNull String mac, LoadConnectionDataCallback callback);
}
