/*
 * Shared account entry point that forwards sign-in, registration and e-mail code requests
 * unchanged to the data source fixed by the first getInstance call. Callbacks pass straight
 * through.
 */
package com.zenmemex.android.module_base.model.auth.token;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.model.auth.user.User;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards to the remote source given when it was first built.
 */
public class TokenRepository implements TokenDataSource {

    private static volatile TokenRepository INSTANCE = null;

    private final TokenDataSource tokenRemoteDataSource;

    private TokenRepository(@NonNull TokenDataSource remoteDataSource) {
        // Preconditions.checkNotNull throws at once on null, so a null source is never stored.
        this.tokenRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * Double-checked locking builds one repository; the argument matters only on the first call,
     * and later arguments are ignored.
     */
    public static TokenRepository getInstance(TokenDataSource remoteDataSource) {
        if (INSTANCE == null) {
            synchronized (TokenRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TokenRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void login(@NonNull String email, @NonNull String password, @NonNull LoadTokenDataCallback callback) {
        // There is no caching or validation here: each call goes to the source every time.
        tokenRemoteDataSource.login(email, password, callback);
    }

    @Override
    public void register(@NonNull User user, @NonNull LoadTokenDataCallback callback) {
        tokenRemoteDataSource.register(user, callback);
    }

    @Override
    public void verifyEmail(@NonNull String email, @NonNull LoadTokenDataCallback callback) {
        tokenRemoteDataSource.verifyEmail(email, callback);
    }
}
