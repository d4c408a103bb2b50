/*
 * Single shared instance that writes health rows through the DAO on a background executor.
 */
package com.zenmemex.android.module_base.model.connection_health;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * The ConnectionHealth table; saves run on the disk-IO executor.
 */
public class ConnectionHealthLocalDataSource implements ConnectionHealthDataSource {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile ConnectionHealthLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final ConnectionHealthDao connectionHealthDao;

    private ConnectionHealthLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ConnectionHealthDao dao) {
        this.appExecutors = appExecutors;
        this.connectionHealthDao = dao;
    }

    /**
     * Only the first call's executors and DAO are used; later arguments are ignored once INSTANCE
     * is set.
     */
    public static ConnectionHealthLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull ConnectionHealthDao dao) {
        if (INSTANCE == null) {
            synchronized (ConnectionHealthLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionHealthLocalDataSource(appExecutors, dao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveConnectionHealthData(@NonNull final ConnectionHealth health) {
        // Queues the insert and returns at once; the new row id the DAO returns is dropped and no
        // caller learns when or whether the write finished.
        appExecutors.getDiskIOExecutor().execute(() -> connectionHealthDao.insertConnectionHealth(health));
    }

    @Override
    public void getConnectionHealthData(@NonNull String ssid, @NonNull LoadConnectionHealthDataCallback callback) {
    }

    @Override
    public void getAllConnectionHealths(@NonNull LoadConnectionHealthDatumCallback callback) {
    }

    @Override
    public void refresh() {
    }
}
