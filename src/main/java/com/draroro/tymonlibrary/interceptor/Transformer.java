package com.draroro.tymonlibrary.interceptor;

import com.draroro.tymonlibrary.bean.BaseData;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Transformer {

    /**
     * Runs the call on the io scheduler and delivers its answer on the main thread.
     */
    public static <T> ObservableTransformer<BaseData<T>, BaseData<T>> switchSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
