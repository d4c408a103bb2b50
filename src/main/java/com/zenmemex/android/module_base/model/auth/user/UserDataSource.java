/*
 * Contract for the profile calls: fetch by user id, update from a User, and upload an avatar
 * image. Profile calls answer through LoadUserDataCallback and the upload through
 * LoadAvatarDataCallback with an Avatar; both also have a no-data signal.
 */
package com.zenmemex.android.module_base.model.auth.user;

import androidx.annotation.NonNull;

import com.draroro.tymonlibrary.bean.Avatar;

public interface UserDataSource {

    interface LoadUserDataCallback {

        void onUserDataLoaded(User user);

        void onDataNotAvailable();
    }

    interface LoadAvatarDataCallback {

        void onAvatarDataLoadad(Avatar avatar);

        void onDataNotAvailable();
    }

    void getProfile(@NonNull String userId, @NonNull LoadUserDataCallback callback);

    void updateProfile(@NonNull User user, @NonNull LoadUserDataCallback callback);

    void uploadImg(@NonNull String image, @NonNull LoadAvatarDataCallback callback);
}
