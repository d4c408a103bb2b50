/*
 * Contract for storing per-network health counts and reading them back, one by name or all at
 * once, through callbacks that either deliver data or report none.
 */
package com.zenmemex.android.module_base.model.connection_health;

import androidx.annotation.NonNull;

import java.util.List;

public interface ConnectionHealthDataSource {

    interface LoadConnectionHealthDataCallback {

        void onConnectionHealthLoaded(ConnectionHealth health);

        void onDataNotAvailable();
    }

    interface LoadConnectionHealthDatumCallback {

        void onConnectionHealthsLoaded(List<ConnectionHealth> healths);

        void onDataNotAvailable();
    }

    void saveConnectionHealthData(@NonNull ConnectionHealth health);

    void getConnectionHealthData(@NonNull String ssid, @NonNull LoadConnectionHealthDataCallback callback);

    void getAllConnectionHealths(@NonNull LoadConnectionHealthDatumCallback callback);

    /**
     * What refresh does is left to each implementation.
     */
    void refresh();
}
