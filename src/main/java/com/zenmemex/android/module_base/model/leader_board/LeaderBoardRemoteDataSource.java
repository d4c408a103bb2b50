/*
 * Fetches the leaderboard from the server with the stored access token and hands the parsed list
 * to the caller's callback. getInstance lazily creates one shared instance without locking.
 * saveLeaderBoardData does nothing here, so writes have to go to another source.
 */
package com.zenmemex.android.module_base.model.leader_board;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

public class LeaderBoardRemoteDataSource implements LeaderBoardDataSource {

    private static LeaderBoardRemoteDataSource INSTANCE;

    private LeaderBoardRemoteDataSource() {
    }

    public static LeaderBoardRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LeaderBoardRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getLeaderBoardData(@NonNull final LoadLeaderBoardDatumCallback callback) {

        // The base URL comes from JNIManager and the token from preferences on every request, so a
        // changed token applies to the next call.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getLeaderBoard(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.<List<LeaderBoard>>switchSchedulers())
                .subscribe(new DataObserver<List<LeaderBoard>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the message is logged and the caller is told no data is available.
                        LogUtil.error("Result", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<LeaderBoard> leaderBoardList) {

                        // The list is forwarded as received, with no filtering or empty check.
                        callback.onLeaderBoardsLoaded(leaderBoardList);
                    }
                });
    }

    @Override
    public void saveLeaderBoardData(@NonNull List<LeaderBoard> data) {
        /* RemoteDataSource does not implement the save operation. */
    }

}
