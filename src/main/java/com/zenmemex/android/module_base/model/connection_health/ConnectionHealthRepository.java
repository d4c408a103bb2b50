/*
 * Combines a local and a remote ConnectionHealthDataSource behind one interface and keeps an
 * in-memory map of the records it has saved. A save goes first to the local source, then to the
 * remote one, and then into the map under the record's id. The instance is built once under a
 * class lock, and destoryInstance drops it so that the next getInstance call builds a new one.
 */
package com.zenmemex.android.module_base.model.connection_health;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionHealthRepository implements ConnectionHealthDataSource {

    private static volatile ConnectionHealthRepository INSTANCE = null;

    private final ConnectionHealthDataSource connectionHealthRemoteDataSource;

    private final ConnectionHealthDataSource connectionHealthLocalDataSource;

    private boolean cacheIsDirty = false;

    /**
     * Insertion-ordered map from record id to record, created on the first save.
     */
    Map<Long, ConnectionHealth> cachedConnectionHealthInfo;

    public static void destoryInstance(){
        INSTANCE = null;
    }

    private ConnectionHealthRepository(@NonNull ConnectionHealthDataSource remoteDataSource,
                                      @NonNull ConnectionHealthDataSource localDataSource){
        // Both sources must be non-null; the local one is checked and stored first.
        Preconditions.checkNotNull(localDataSource);
        this.connectionHealthLocalDataSource = localDataSource;
        Preconditions.checkNotNull(remoteDataSource);
        this.connectionHealthRemoteDataSource = remoteDataSource;
    }

    /**
     * The two arguments matter only when no instance exists yet; after that they are ignored.
     */
    public static ConnectionHealthRepository getInstance(ConnectionHealthDataSource remoteDataSource,
                                         ConnectionHealthDataSource localDataSource){
        if(INSTANCE == null){
            synchronized (ConnectionHealthRepository.class){
                if(INSTANCE == null){
                    INSTANCE = new ConnectionHealthRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveConnectionHealthData(@NonNull ConnectionHealth health) {
        // The local save runs before the remote one, so if it throws, neither the upload nor the
        // cache update happens.
        connectionHealthLocalDataSource.saveConnectionHealthData(health);
        connectionHealthRemoteDataSource.saveConnectionHealthData(health);

        if(cachedConnectionHealthInfo == null){
            cachedConnectionHealthInfo = new LinkedHashMap<>();
        }

        // Saving a second record with the same id, say 5, replaces the cached entry but keeps its
        // original position; records with a null id all share the one null key.
        cachedConnectionHealthInfo.put(health.getId(), health);

        // Logs the map size after the put, so repeated ids do not raise the count.
        LogUtil.info("CachedInfoSize", cachedConnectionHealthInfo.size() + "");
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
