/*
 * Runs the profile requests against the server with the stored access token. getProfile and
 * updateProfile share the observer from userObserver. uploadImg reuses the update endpoint with
 * only the avatar set and turns the returned User into an Avatar. Every failure is logged, shows
 * the server's message in a toast and signals no data.
 */
package com.zenmemex.android.module_base.model.auth.user;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.bean.Avatar;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * The signed-in user's profile on the server.
 */
public class UserRemoteDataSource implements UserDataSource {

    private static UserRemoteDataSource INSTANCE;

    private UserRemoteDataSource() {
    }

    public static UserRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Builds a fresh ApiService per request and reads the base URL from JNIManager each time.
     */
    private static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    /**
     * Built per request so each observer holds its own callback; on success the decoded User is
     * handed on unchanged.
     */
    private static DataObserver<User> userObserver(final LoadUserDataCallback callback) {
        return new DataObserver<User>() {
            @Override
            protected void onError(String errorMsg) {
                LogUtil.error("Result", errorMsg);
                ToastUtils.showShort(errorMsg);
                callback.onDataNotAvailable();
            }

            @Override
            protected void onSuccess(User user) {
                callback.onUserDataLoaded(user);
            }
        };
    }

    @Override
    public void getProfile(@NonNull String userId, @NonNull LoadUserDataCallback callback) {
        // The token comes from preferences at call time and the id from the caller.
        api().getProfile(AppPreferencesHelper.getInstance().getAccessToken(), userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(userObserver(callback));
    }

    @Override
    public void updateProfile(@NonNull User user, @NonNull LoadUserDataCallback callback) {
        // Sends the id and ten profile fields after the token, in the order the API method takes
        // them; password and the device-only fields are not sent.
        api().updateProfile(AppPreferencesHelper.getInstance().getAccessToken(), String.valueOf(user.getId()),
                user.getFirstName(), user.getLastName(), user.getEmail(), user.getAvatar(), user.getGender(),
                user.getPhone(), user.getCity(), user.getCountry(), user.getBirthdate(), user.getCommunity())
                .compose(Transformer.switchSchedulers())
                .subscribe(userObserver(callback));
    }

    /**
     * The server has no upload of its own: the image goes in as the profile's avatar, a data URL,
     * and the avatar the server then holds is where it loads from.
     */
    @Override
    public void uploadImg(@NonNull String image, @NonNull LoadAvatarDataCallback callback) {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // The id comes from preferences rather than a User and is dereferenced, so one must be
        // stored first. Every other field is sent as null, and the image gets a JPEG data URL
        // prefix, so the caller passes bare base64.
        api().updateProfile(prefs.getAccessToken(), prefs.getCurrentUserId().toString(), null, null, null,
                "data:image/jpeg;base64," + image, null, null, null, null, null, null)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<User>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                        ToastUtils.showShort(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(User user) {
                        // Wraps the avatar the server returns rather than the string that was
                        // sent, so the callback gets the server's stored value.
                        callback.onAvatarDataLoadad(new Avatar(user.getAvatar()));
                    }
                });
    }
}
