/*
 * Saves connection data by passing every call straight to the single ConnectionDataSource supplied
 * when the instance is first built. The instance is created once under a class lock with a double
 * null check. destoryInstance clears it, so the next getInstance call builds a new one with
 * whatever source is passed then.
 */
package com.zenmemex.android.module_base.model.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public class ConnectionRepository implements ConnectionDataSource {

    private static volatile ConnectionRepository INSTANCE = null;

    private final ConnectionDataSource connectionRemoteDataSource;

    private boolean cacheIsDirty = false;

    Map<Long, Connection> cachedConnectionInfo;

    public static void destoryInstance(){
        INSTANCE = null;
    }

    private ConnectionRepository(@NonNull ConnectionDataSource remoteDataSource){
        // A null source fails here at construction rather than later at the first save.
        Preconditions.checkNotNull(remoteDataSource);
        this.connectionRemoteDataSource = remoteDataSource;
    }

    /**
     * The argument is used only when no instance exists yet; while one exists, any source passed
     * is ignored.
     */
    public static ConnectionRepository getInstance(ConnectionDataSource remoteDataSource){
        if(INSTANCE == null){
            synchronized (ConnectionRepository.class){
                if(INSTANCE == null){
                    INSTANCE = new ConnectionRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveConnectionData(@NonNull String ssid, @NonNull String mac, LoadConnectionDataCallback callback) {
        connectionRemoteDataSource.saveConnectionData(ssid, mac, callback);
    }
}
