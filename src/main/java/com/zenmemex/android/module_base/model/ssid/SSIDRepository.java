/*
 * Combines a server source and a local source behind the same contract, with a map of networks
 * keyed by id as the fastest layer. getAllSSIDData tries the map, then the table, then the server.
 * Every server list that passes through getSSIDsByRadius or the full load replaces the map and is
 * written to the table. Operations that change networks on the server set cacheIsDirty, which
 * sends the next full load to the server. The map and the flag are read and written from callbacks
 * without any locking.
 */
package com.zenmemex.android.module_base.model.ssid;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Networks come from an in-memory cache, the local table or the server. What the server sends is
 * kept in the cache and in the local table.
 */
public class SSIDRepository implements SSIDDataSource {

    /**
     * Holds one instance until destroyInstance clears it; later getInstance calls ignore their
     * arguments.
     */
    private static volatile SSIDRepository INSTANCE = null;

    private final SSIDDataSource ssidRemoteDataSource;

    private final SSIDDataSource ssidLocalDataSource;

    /**
     * When true, the next getAllSSIDData skips the cache and the local table and asks the server.
     */
    private boolean cacheIsDirty = false;

    Map<Long, SSID> cachedSSIDs;

    private SSIDRepository(@NonNull SSIDDataSource remoteDataSource, @NonNull SSIDDataSource localDataSource) {
        ssidRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        ssidLocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    public static SSIDRepository getInstance(SSIDDataSource remoteDataSource, SSIDDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (SSIDRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SSIDRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new repository with no cache, using whatever
     * sources it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private void refreshCache(List<SSID> ssids) {
        if (cachedSSIDs == null) {
            cachedSSIDs = new LinkedHashMap<>();
        }
        // Clearing first makes the map hold exactly the latest list; networks with the same id
        // collapse to the last one, so entries with ids 1, 2, 1 leave two.
        cachedSSIDs.clear();
        for (SSID ssid : ssids) {
            cachedSSIDs.put(ssid.getId(), ssid);
        }
        LogUtil.info("Cached SSID", "" + cachedSSIDs.size());
        // Loading any list marks the cache as fresh again, including a list read from the table.
        cacheIsDirty = false;
    }

    private void refreshLocalDataSource(List<SSID> ssids) {
        // The caller's answer does not wait for this table write to finish.
        ssidLocalDataSource.saveSSIDsData(ssids, new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssidList) {
                LogUtil.info("SSID", ssidList.size() + " stored");
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    /**
     * The server's answer is cached and stored before the caller gets it.
     */
    @Override
    public void getSSIDsByRadius(@NonNull String latLong, @NonNull String radius, @NonNull final LoadSSIDDatumCallback callback) {
        ssidRemoteDataSource.getSSIDsByRadius(latLong, radius, new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssidList) {
                // Cache and table are refreshed before the caller is told, so a getAllSSIDData
                // that follows returns this list from the map.
                refreshCache(ssidList);
                refreshLocalDataSource(ssidList);
                callback.onSSIDsLoaded(ssidList);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * Asks the server only; neither the cache nor the local table changes.
     */
    public void getSSIDsByRadiusWithoutCaching(@NonNull String latLong, @NonNull String radius, @NonNull LoadSSIDDatumCallback callback) {
        ssidRemoteDataSource.getSSIDsByRadius(latLong, radius, callback);
    }

    @Override
    public void getAllSSIDData(@NonNull final LoadSSIDDatumCallback callback) {
        if (cachedSSIDs != null && !cacheIsDirty) {
            // A new list is handed out, so a caller cannot change the map through it.
            callback.onSSIDsLoaded(new ArrayList<>(cachedSSIDs.values()));
            return;
        }
        // Reached when the map is null or dirty; dirty goes straight to the server, skipping a
        // table that was not refreshed after the server-side change.
        if (cacheIsDirty) {
            getSSIDsFromRemoteDataSource(callback);
        } else {
            ssidLocalDataSource.getAllSSIDData(new LoadSSIDDatumCallback() {
                @Override
                public void onSSIDsLoaded(List<SSID> ssidList) {
                    refreshCache(ssidList);
                    // Returns the contents of the map, with repeated ids collapsed, rather than
                    // the table's list itself.
                    callback.onSSIDsLoaded(new ArrayList<>(cachedSSIDs.values()));
                }

                @Override
                public void onDataNotAvailable() {
                    // An empty table falls through to the server, so the first run loads from the
                    // network.
                    getSSIDsFromRemoteDataSource(callback);
                }
            });
        }
    }

    private void getSSIDsFromRemoteDataSource(@NonNull final LoadSSIDDatumCallback callback) {
        ssidRemoteDataSource.getAllSSIDData(new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssidList) {
                refreshCache(ssidList);
                refreshLocalDataSource(ssidList);
                // The caller gets the server's list as received, which can be longer than the map
                // when ids repeat.
                callback.onSSIDsLoaded(ssidList);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * Reads the local table directly, bypassing the cache and the server.
     */
    public void getSSIDsFromLocalDataSource(@NonNull LoadSSIDDatumCallback callback) {
        ssidLocalDataSource.getAllSSIDData(callback);
    }

    @Override
    public void getMyNetworks(@NonNull LoadSSIDDatumCallback callback) {
        ssidRemoteDataSource.getMyNetworks(callback);
    }

    /**
     * The server stores the network first; the copy it answers with is kept locally.
     */
    @Override
    public void saveSSIDData(@NonNull SSID ssid, @NonNull final LoadSSIDDataCallback callback) {
        ssidRemoteDataSource.saveSSIDData(ssid, new LoadSSIDDataCallback() {
            @Override
            public void onSSIDLoaded(SSID saved) {
                // The saved network joins the map only if the map already exists; the map is not
                // created here and the flag stays as it was.
                if (cachedSSIDs != null) {
                    cachedSSIDs.put(saved.getId(), saved);
                }
                // The caller's callback is answered by the local save, so it runs only after the
                // row has been written.
                ssidLocalDataSource.saveSSIDData(saved, callback);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void saveSSIDsData(@NonNull List<SSID> ssids, @NonNull LoadSSIDDatumCallback callback) {
        // Stores locally only; nothing goes to the server.
        ssidLocalDataSource.saveSSIDsData(ssids, callback);
    }

    @Override
    public void disableSSID(@NonNull SSID ssid, @NonNull LoadSSIDDataCallback callback) {
        // Marked dirty before the request, so even a failed block makes the next full load ask the
        // server.
        cacheIsDirty = true;
        ssidRemoteDataSource.disableSSID(ssid, callback);
    }

    @Override
    public void updateSSID(@NonNull SSID ssid, @NonNull UpdateSSIDDataCallback callback) {
        cacheIsDirty = true;
        ssidRemoteDataSource.updateSSID(ssid, callback);
    }

    @Override
    public void refresh() {
        cacheIsDirty = true;
    }
}
