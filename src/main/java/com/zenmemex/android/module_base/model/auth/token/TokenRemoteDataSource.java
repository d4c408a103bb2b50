/*
 * Runs the account requests against the server and routes every answer through an observer built
 * by tokenObserver. Each method builds a fresh ApiService with api(), switches schedulers and
 * subscribes, so results arrive later through the callback rather than as return values. On
 * failure the user sees the server's message in a toast, and the callback also gets its no-data
 * signal.
 */
package com.zenmemex.android.module_base.model.auth.token;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.user.User;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Sign-in, registration and the e-mail code on the server. A failure shows the server's message.
 */
public class TokenRemoteDataSource implements TokenDataSource {

    private static TokenRemoteDataSource INSTANCE;

    private TokenRemoteDataSource() {
    }

    public static TokenRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TokenRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Builds the ApiService anew on each call and reads the base URL from JNIManager every time.
     */
    private static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    /**
     * One observer is made per request, and it holds that request's callback, so concurrent
     * requests do not share callbacks.
     */
    private static DataObserver<Token> tokenObserver(final LoadTokenDataCallback callback) {
        return new DataObserver<Token>() {
            @Override
            protected void onError(String errorMsg) {
                LogUtil.error("Result", errorMsg);
                ToastUtils.showShort(errorMsg);
                // Runs after the toast, so callers need not show the error text themselves.
                callback.onDataNotAvailable();
            }

            @Override
            protected void onSuccess(Token token) {
                callback.onTokenLoaded(token);
            }
        };
    }

    @Override
    public void login(@NonNull String email, @NonNull String password, @NonNull LoadTokenDataCallback callback) {
        api().login(email, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(tokenObserver(callback));
    }

    @Override
    public void register(@NonNull User user, @NonNull LoadTokenDataCallback callback) {
        // Only e-mail, password, the two names, country and city reach the server;
        // passwordConfirm, phone and the other User fields are not sent.
        api().register(user.getEmail(), user.getPassword(), user.getFirstName(), user.getLastName(),
                user.getCountry(), user.getCity())
                .compose(Transformer.switchSchedulers())
                .subscribe(tokenObserver(callback));
    }

    /**
     * Asks the server to mail a code to the signed-in user's address; the token names the user.
     */
    @Override
    public void verifyEmail(@NonNull String email, @NonNull LoadTokenDataCallback callback) {
        // Reads the stored access token at call time, so the user must already be signed in; the
        // decoded Token goes to the callback just as for sign-in.
        api().sendEmailVerificationCode(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(tokenObserver(callback));
    }
}
