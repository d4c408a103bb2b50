/*
 * Fetches the speed-test server list from the base URL JNIManager.getSpeedTestURL returns, using a
 * plain RxJava Observer on a Servers answer rather than a DataObserver. The request is subscribed
 * on the io scheduler and observed on the main thread, so the callback runs on the main thread.
 * Only getAllServerData does anything; the other four methods are empty.
 */
package com.zenmemex.android.module_base.model.server;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The speed-test server list from the speed-test host. Its answer is not wrapped in BaseData.
 */
public class ServerRemoteDataSource implements ServerDataSource {

    private static ServerRemoteDataSource INSTANCE;

    private ServerRemoteDataSource() {
    }

    public static ServerRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServerRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getAllServerData(@NonNull final LoadServersCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getSpeedTestURL())
                .createSApi(ApiService.class)
                .getServerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Servers>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Servers servers) {
                        // A null or empty list both mean no data, so onServersLoaded always gets
                        // at least one server.
                        if (servers.getServers() == null || servers.getServers().isEmpty()) {
                            callback.onDataNotAvailable();
                        } else {
                            callback.onServersLoaded(servers.getServers());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null to the logger.
                        LogUtil.error("Result", String.valueOf(e.getMessage()));
                        callback.onDataNotAvailable();
                    }

                    // Nothing to do: onNext has already answered, and an error goes to onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Never calls the callback.
     */
    @Override
    public void getServerDataByName(@NonNull String name, @NonNull LoadServersCallback callback) {
    }

    @Override
    public void saveServerData(@NonNull Server server) {
    }

    @Override
    public void deleteAllServerData() {
    }

    @Override
    public void refresh() {
    }
}
