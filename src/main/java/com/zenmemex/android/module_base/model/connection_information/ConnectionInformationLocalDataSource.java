/*
 * Single shared instance that saves usage rows through the DAO on a background disk executor.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * The ConnectionInformation table; saves run on the disk-IO executor.
 */
public class ConnectionInformationLocalDataSource implements ConnectionInformationDataSource {

    /**
     * volatile lets the double-checked locking below hand other threads a fully constructed
     * instance.
     */
    private static volatile ConnectionInformationLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final ConnectionInformationDao connectionInformationDao;

    private ConnectionInformationLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ConnectionInformationDao dao) {
        this.appExecutors = appExecutors;
        this.connectionInformationDao = dao;
    }

    /**
     * Arguments count only on the first call; afterwards the stored instance is returned whatever
     * is passed.
     */
    public static ConnectionInformationLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                                                   @NonNull ConnectionInformationDao dao) {
        if (INSTANCE == null) {
            synchronized (ConnectionInformationLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionInformationLocalDataSource(appExecutors, dao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveUsageStatisticsData(@NonNull final ConnectionInformation connectionInformation) {
        // Returns before the row is written; the rowid from the DAO is discarded and the caller
        // gets no signal of completion.
        appExecutors.getDiskIOExecutor().execute(() -> connectionInformationDao.insertUsageStatistics(connectionInformation));
    }
}
