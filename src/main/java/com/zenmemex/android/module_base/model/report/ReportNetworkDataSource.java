package com.zenmemex.android.module_base.model.report;

import androidx.annotation.NonNull;

public interface ReportNetworkDataSource {

    interface LoadReportNetworkDataCallback {

        void onReportNetworkLoaded(ReportNetwork reportNetwork);

        void onDataNotAvailable();
    }

    /**
     * The five values are sent as ssid_name, ssid_mac, name, email and description.
     */
    void reportNetwork(@NonNull String userId, @NonNull String networkId, @NonNull String status, @NonNull String downloadSpeed,
                       @NonNull String uploadSpeed, @NonNull LoadReportNetworkDataCallback callback);
}
