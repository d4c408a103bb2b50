package com.draroro.tymonlibrary.observer;

import com.draroro.tymonlibrary.base.BaseDataObserver;
import com.draroro.tymonlibrary.bean.BaseData;

import io.reactivex.disposables.Disposable;

/**
 * Unwraps BaseData: a success code gives onSuccess(data), any other code or a failed call gives
 * onError with the server's message.
 */
public abstract class DataObserver<T> extends BaseDataObserver<T> {

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T data);

    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void doOnNext(BaseData<T> baseData) {
        if (baseData.getCode() == BaseData.SUCCESS) {
            onSuccess(baseData.getData());
        } else {
            onError(baseData.getMessage());
        }
    }

    @Override
    public void doOnError(String errorMsg) {
        onError(errorMsg);
    }

    @Override
    public void doOnCompleted() {
    }
}
