package com.draroro.tymonlibrary.interfaces;

import com.draroro.tymonlibrary.bean.BaseData;

import io.reactivex.disposables.Disposable;

/**
 * The hooks BaseDataObserver hands each Rx callback to, errors already reduced to a message.
 */
public interface IDataSubscriber<T> {

    void doOnSubscribe(Disposable d);

    void doOnNext(BaseData<T> baseData);

    void doOnError(String errorMsg);

    void doOnCompleted();
}
