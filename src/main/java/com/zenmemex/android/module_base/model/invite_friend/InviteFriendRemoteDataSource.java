/*
 * Sends an invite request to the server and reports the result through a callback. getInstance
 * lazily creates one shared instance; invite builds the API from the base URL returned by
 * JNIManager, sends the stored access token with the caller's params, applies Transformer's
 * scheduler switch, and on success wraps the raw response string in a new InviteFriend.
 */
package com.zenmemex.android.module_base.model.invite_friend;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class InviteFriendRemoteDataSource implements InviteFriendDataSource {
    private static InviteFriendRemoteDataSource INSTANCE;

    private InviteFriendRemoteDataSource() {
    }

    public static InviteFriendRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InviteFriendRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void invite(@NonNull String params, @NonNull final LoadInviteFriendDataCallback callback) {

        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .invite(AppPreferencesHelper.getInstance().getAccessToken(), params)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Callers are told of the failure first, and the server's error message is
                        // then shown to the user as a short toast.
                        callback.onDataNotAvailable();
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // The response text is passed on unparsed, and whoever reads
                        // InviteFriend's data has to interpret it.
                        InviteFriend inviteFriend = new InviteFriend();
                        inviteFriend.setData(data);
                        callback.onInviteFriendLoaded(inviteFriend);
                    }
                });
    }
}
