/*
 * Shared profile entry point that forwards profile fetch, update and avatar upload unchanged to
 * the data source fixed by the first getInstance call.
 */
package com.zenmemex.android.module_base.model.auth.user;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards to the remote source given when it was first built.
 */
public class UserRepository implements UserDataSource {

    private static volatile UserRepository INSTANCE = null;

    private final UserDataSource userRemoteDataSource;

    private UserRepository(@NonNull UserDataSource remoteDataSource) {
        // checkNotNull rejects a null source at construction, so the forwarding methods never hold
        // one.
        this.userRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * Double-checked locking on the volatile field; once the repository is built, later arguments
     * are ignored, so a different source cannot be swapped in.
     */
    public static UserRepository getInstance(UserDataSource remoteDataSource) {
        if (INSTANCE == null) {
            synchronized (UserRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getProfile(@NonNull String userId, @NonNull LoadUserDataCallback callback) {
        userRemoteDataSource.getProfile(userId, callback);
    }

    @Override
    public void updateProfile(@NonNull User user, @NonNull LoadUserDataCallback callback) {
        userRemoteDataSource.updateProfile(user, callback);
    }

    @Override
    public void uploadImg(@NonNull String image, @NonNull LoadAvatarDataCallback callback) {
        // Passes the base64 string through untouched.
        userRemoteDataSource.uploadImg(image, callback);
    }
}
