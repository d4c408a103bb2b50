/*
 * Single repository that pairs a remote and a local NetworkDataSource and exposes them as one
 * NetworkDataSource; both sources are checked for null when it is built.
 */
package com.zenmemex.android.module_base.model.networks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the remote and local sources of IoT networks.
 */
public class NetworkRepository implements NetworkDataSource {

    private static volatile NetworkRepository INSTANCE = null;

    private final NetworkDataSource remoteDataSource;

    private final NetworkDataSource localDataSource;

    private NetworkRepository(@NonNull NetworkDataSource remoteDataSource, @NonNull NetworkDataSource localDataSource) {
        this.remoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.localDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Only the first call builds the repository, under a class lock with a second null check;
     * later calls return it and ignore their arguments, and a null source on that first call makes
     * checkNotNull throw.
     */
    public static NetworkRepository getInstance(NetworkDataSource remoteDataSource, NetworkDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (NetworkRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetworkRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }
}
