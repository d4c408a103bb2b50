package com.zenmemex.android.module_base.model.server;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Servers are served from an in-memory cache first, then the local source, then the remote source.
 */
public class ServerRepository implements ServerDataSource {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built repository.
     */
    private static volatile ServerRepository INSTANCE = null;

    private final ServerDataSource mServerRemoteDataSource;

    private final ServerDataSource mServerLocalDataSource;

    /**
     * When true, the next getAllServerData call skips the cache and the local source and goes
     * straight to the remote source.
     */
    private boolean mCacheIsDirty = false;

    /**
     * This is null until the first refreshCache call. Null means nothing has been loaded yet,
     * which differs from an empty map.
     */
    Map<Long, Server> mCachedWifiInfo;

    private ServerRepository(@NonNull ServerDataSource serverRemoteDataSource,
                                 @NonNull ServerDataSource serverLocalDataSource) {
        mServerRemoteDataSource = Preconditions.checkNotNull(serverRemoteDataSource);
        mServerLocalDataSource = Preconditions.checkNotNull(serverLocalDataSource);
    }


    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @param serverRemoteDataSource the backend data source
     * @param serverLocalDataSource  the device storage data source
     * @return the {@link ServerRepository} instance
     */
    public static ServerRepository getInstance(ServerDataSource serverRemoteDataSource, ServerDataSource serverLocalDataSource) {
        if(INSTANCE==null){
            synchronized (ServerRepository.class){
                if (INSTANCE==null){
                    INSTANCE = new ServerRepository(serverRemoteDataSource,serverLocalDataSource);

                }
            }
        }
        return INSTANCE;

    }

    /**
     * Used to force {@link #getInstance(ServerDataSource, ServerDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }



    /**
     * Gets servers from the remote data source, then refreshes the cache and the local data source
     * with the result.
     */
    private void getServersFromRemoteDataSource(final @NonNull LoadServersCallback callback) {
        mServerRemoteDataSource.getAllServerData(new LoadServersCallback() {
            @Override
            public void onServersLoaded(List<Server> servers) {
                // The cache is refreshed first, then local storage, then the caller is told. The
                // caller therefore sees data already stored.
                refreshCache(servers);
                refreshLocalDataSource(servers);
                callback.onServersLoaded(servers);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    private void refreshCache(List<Server> servers) {
        // Keys are list positions, so three servers get keys 0, 1 and 2. LinkedHashMap then
        // returns the values in the original list order.
        if (mCachedWifiInfo == null) {
            mCachedWifiInfo = new LinkedHashMap<>();
        }
        mCachedWifiInfo.clear();
        for(int i=0;i<servers.size();i++){
            mCachedWifiInfo.put((long) i, servers.get(i));
        }
        LogUtil.info("Cached Server",""+mCachedWifiInfo.size());
        mCacheIsDirty = false;
    }

    private void refreshLocalDataSource(List<Server> servers) {
        // Stored rows are cleared, then the servers are saved one by one, so local storage ends up
        // holding exactly this list.
        mServerLocalDataSource.deleteAllServerData();
        for (Server server : servers) {
            mServerLocalDataSource.saveServerData(server);
        }
    }


    /**
     * Gets Server from cache, local data source (SQL Database) or remote data source, whichever is
     * available first.
     * <p>
     * Note: {@link LoadServersCallback#onDataNotAvailable()} is fired if all data sources fail to
     * get the data.
     */
    @Override
    public void getAllServerData(@NonNull final LoadServersCallback callback) {
        // Respond immediately with cache if available and not dirty
        if (mCachedWifiInfo != null && !mCacheIsDirty) {
            // A copy is returned so a caller changing the list does not change the cache.
            callback.onServersLoaded(new ArrayList<Server>(mCachedWifiInfo.values()));
            return;
        }

        // Only refresh() sets the dirty flag. Then local storage is skipped so stale rows are not
        // served.
        if (mCacheIsDirty) {
            getServersFromRemoteDataSource(callback);
        } else {
            mServerLocalDataSource.getAllServerData(new LoadServersCallback() {
                @Override
                public void onServersLoaded(List<Server> servers) {
                    refreshCache(servers);
                    // The answer comes from the freshly filled cache, not from the list the local
                    // source returned.
                    callback.onServersLoaded(new ArrayList<Server>(mCachedWifiInfo.values()));
                }

                @Override
                public void onDataNotAvailable() {
                    // If local storage has nothing, the remote source is asked. onDataNotAvailable
                    // reaches the caller only when the remote source fails too.
                    getServersFromRemoteDataSource(callback);
                }
            });
        }
    }



    /**
     * This reads local storage directly and bypasses the cache and the remote source.
     */
    public void getServersFromLocalDataSource(String name,@NonNull final LoadServersCallback callback) {
        mServerLocalDataSource.getServerDataByName(name,new LoadServersCallback() {
            @Override
            public void onServersLoaded(List<Server> servers) {
                callback.onServersLoaded(servers);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }


    @Override
    public void getServerDataByName(@NonNull String name, @NonNull LoadServersCallback callback) {
        getServersFromLocalDataSource(name,callback);
    }

    @Override
    public void saveServerData(@NonNull Server server) {

    }

    @Override
    public void deleteAllServerData() {

    }

    @Override
    public void refresh() {
        // Nothing is loaded here. The flag only affects the next getAllServerData call.
        mCacheIsDirty = true;
    }

}
