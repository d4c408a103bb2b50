/*
 * Fans each usage record out to two sources, local first then remote, holding both in a single
 * shared instance.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Each usage record is stored locally and uploaded.
 */
public class ConnectionInformationRepository implements ConnectionInformationDataSource {

    /**
     * volatile pairs with the double-checked locking in getInstance so other threads see a fully
     * built repository.
     */
    private static volatile ConnectionInformationRepository INSTANCE = null;

    private final ConnectionInformationDataSource remoteDataSource;

    private final ConnectionInformationDataSource localDataSource;

    private ConnectionInformationRepository(@NonNull ConnectionInformationDataSource remoteDataSource,
                                            @NonNull ConnectionInformationDataSource localDataSource) {
        this.remoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.localDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Only the first call's sources are kept; checkNotNull throws if either is null at that point,
     * and later arguments are ignored.
     */
    public static ConnectionInformationRepository getInstance(ConnectionInformationDataSource remoteDataSource,
                                                              ConnectionInformationDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (ConnectionInformationRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionInformationRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveUsageStatisticsData(@NonNull ConnectionInformation connectionInformation) {
        // With the sources shown, both calls only start their work and return, so the upload does
        // not wait for the local write and neither outcome reaches the caller.
        localDataSource.saveUsageStatisticsData(connectionInformation);
        remoteDataSource.saveUsageStatisticsData(connectionInformation);
    }
}
