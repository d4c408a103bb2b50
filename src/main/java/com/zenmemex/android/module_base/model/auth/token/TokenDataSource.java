/*
 * Contract for the account calls: sign-in with e-mail and password, registration from a User, and
 * requesting an e-mail code. Each answers asynchronously through LoadTokenDataCallback with a
 * Token or a no-data signal.
 */
package com.zenmemex.android.module_base.model.auth.token;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.model.auth.user.User;

public interface TokenDataSource {

    interface LoadTokenDataCallback {

        void onTokenLoaded(Token token);

        void onDataNotAvailable();
    }

    void login(@NonNull String email, @NonNull String password, @NonNull LoadTokenDataCallback callback);

    void register(@NonNull User user, @NonNull LoadTokenDataCallback callback);

    void verifyEmail(@NonNull String email, @NonNull LoadTokenDataCallback callback);
}
