/*
 * Contract shared by the local table, the server and the repository that combines them. Each
 * operation answers through a callback instead of a return value, so a source may finish later on
 * another thread.
 */
package com.zenmemex.android.module_base.model.ssid;

import androidx.annotation.NonNull;

import java.util.List;

public interface SSIDDataSource {

    /**
     * Carries list results; onDataNotAvailable stands both for a failure and, in the local source,
     * for an empty table.
     */
    interface LoadSSIDDatumCallback {

        void onSSIDsLoaded(List<SSID> ssidList);

        void onDataNotAvailable();
    }

    interface LoadSSIDDataCallback {

        void onSSIDLoaded(SSID ssid);

        void onDataNotAvailable();
    }

    interface UpdateSSIDDataCallback {

        void onSSIDUpdated();

        void onDataNotAvailable();
    }

    void getSSIDsByRadius(@NonNull String latLong, @NonNull String radius, @NonNull LoadSSIDDatumCallback callback);

    void getAllSSIDData(@NonNull LoadSSIDDatumCallback callback);

    void getMyNetworks(@NonNull LoadSSIDDatumCallback callback);

    void saveSSIDData(@NonNull SSID ssid, @NonNull LoadSSIDDataCallback callback);

    void saveSSIDsData(@NonNull List<SSID> ssids, @NonNull LoadSSIDDatumCallback callback);

    void disableSSID(@NonNull SSID ssid, @NonNull LoadSSIDDataCallback callback);

    void updateSSID(@NonNull SSID ssid, @NonNull UpdateSSIDDataCallback callback);


    void refresh();
}
