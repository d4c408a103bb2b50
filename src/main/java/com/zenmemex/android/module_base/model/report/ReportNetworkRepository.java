/*
 * Wraps a ReportNetworkDataSource in one process-wide instance and forwards each reportNetwork
 * call to it unchanged. The wrapped source is fixed by the first getInstance call. Later calls
 * return that same instance and ignore their argument.
 */
package com.zenmemex.android.module_base.model.report;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class ReportNetworkRepository implements ReportNetworkDataSource {

    /**
     * Declared volatile so that the double-checked locking in getInstance gives other threads a
     * fully constructed instance.
     */
    private static volatile ReportNetworkRepository INSTANCE = null;

    private final ReportNetworkDataSource reportNetworkRemoteDataSource;

    private ReportNetworkRepository(@NonNull ReportNetworkDataSource reportNetworkRemoteDataSource ) {
        // Preconditions.checkNotNull throws at construction when the source is null, so
        // reportNetwork never has to check it.
        this.reportNetworkRemoteDataSource = Preconditions.checkNotNull(reportNetworkRemoteDataSource);
    }

    public static ReportNetworkRepository getInstance(ReportNetworkDataSource reportNetworkRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (ReportNetworkRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReportNetworkRepository(reportNetworkRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void reportNetwork(@NonNull String userId, @NonNull String networkId, @NonNull String status,@NonNull String downloadSpeed,
                              @NonNull String uploadSpeed, @NonNull LoadReportNetworkDataCallback callback) {

        // Each call passes a fresh callback that relays both outcomes one-to-one to the caller's
        // callback.
        reportNetworkRemoteDataSource.reportNetwork(userId,networkId,status,downloadSpeed,uploadSpeed,new LoadReportNetworkDataCallback() {
            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();

            }

            @Override
            public void onReportNetworkLoaded(ReportNetwork content) {
                callback.onReportNetworkLoaded(content);

            }
        });
    }



}
