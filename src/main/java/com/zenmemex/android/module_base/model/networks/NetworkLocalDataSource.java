/*
 * Process-wide single instance that holds an executor set and a NetworkDao for the Network table,
 * created once through getInstance.
 */
package com.zenmemex.android.module_base.model.networks;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * The Network table.
 */
public class NetworkLocalDataSource implements NetworkDataSource {

    private static volatile NetworkLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final NetworkDao networkDao;

    private NetworkLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull NetworkDao networkDao) {
        this.appExecutors = appExecutors;
        this.networkDao = networkDao;
    }

    /**
     * Double-checked locking on the class, with the volatile field, builds one instance; later
     * calls ignore their arguments, so the first executors and DAO passed stay in use.
     */
    public static NetworkLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull NetworkDao networkDao) {
        if (INSTANCE == null) {
            synchronized (NetworkLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetworkLocalDataSource(appExecutors, networkDao);
                }
            }
        }
        return INSTANCE;
    }
}
