/*
 * Posts a feedback message with the stored access token and reports the server's answer to the
 * caller's callback.
 */
package com.zenmemex.android.module_base.model.feedback;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Sends feedback to the server; a failure shows the server's message.
 */
public class FeedbackRemoteDataSource implements FeedbackDataSource {

    private static FeedbackRemoteDataSource INSTANCE;

    private FeedbackRemoteDataSource() {
    }

    public static FeedbackRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FeedbackRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void addFeedback(@NonNull Feedback feedback, @NonNull final LoadFeedbackDataCallback callback) {
        // A new API client is built from the JNIManager URL on every submission; user name,
        // contact and message are sent in that order.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .addFeedback(AppPreferencesHelper.getInstance().getAccessToken(), feedback.getUserName(),
                        feedback.getContact(), feedback.getMessage())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Feedback>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the message is logged, shown as a short toast, then
                        // onDataNotAvailable is called, in that order; the text itself is not
                        // passed on.
                        LogUtil.error("Result", errorMsg);
                        ToastUtils.showShort(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(Feedback saved) {
                        // The Feedback the server returns is handed on, not the one that was
                        // submitted.
                        callback.onFeedbackDataCallback(saved);
                    }
                });
    }
}
