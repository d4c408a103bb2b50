/*
 * Fetches the loyalty history over HTTP and reports it through the AchievementDataSource callback.
 * getLoyaltyHistory builds an ApiService for the base URL from JNIManager and passes the stored
 * access token. It then switches schedulers and maps the observer's success or error onto the
 * callback's two methods.
 */
package com.zenmemex.android.module_base.model.achievement;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

/**
 * The user's loyalty history from the server.
 */
public class AchievementRemoteDataSource implements AchievementDataSource {

    private static AchievementRemoteDataSource INSTANCE;

    private AchievementRemoteDataSource() {
    }

    /**
     * Creates the single instance on the first call; the class holds no other fields, so every
     * caller shares a stateless object.
     */
    public static AchievementRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AchievementRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getLoyaltyHistory(@NonNull final LoadAchievementDatumCallback callback) {
        // The access token is read from preferences when the request is built, so it must already
        // be saved.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getLoyaltyHistory(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<Achievement>>() {
                    // A failure is only logged and reported as no data; the error text is not
                    // passed to the callback.
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<Achievement> achievements) {
                        callback.onAchievementsLoaded(achievements);
                    }
                });
    }
}
