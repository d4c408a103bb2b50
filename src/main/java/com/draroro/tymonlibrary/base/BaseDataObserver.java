/*
 * Adapts an RxJava observer of BaseData responses to the IDataSubscriber callbacks. Subscribe,
 * next and complete pass straight through, while an error is reduced to a single message string.
 * onError maps the throwable through ApiException. When a response body is attached and holds
 * valid JSON with an errors member, that member's text, with braces, brackets and quotes stripped,
 * replaces the mapped message. Every error path ends in exactly one doOnError call.
 */
package com.draroro.tymonlibrary.base;

import com.draroro.tymonlibrary.bean.BaseData;
import com.draroro.tymonlibrary.exception.ApiException;
import com.draroro.tymonlibrary.interfaces.IDataSubscriber;
import com.draroro.tymonlibrary.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class BaseDataObserver<T> implements Observer<BaseData<T>>, IDataSubscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(BaseData<T> t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {

        String errorMessage = ApiException.handleException(e).getMessage();
        ResponseBody responseBody = ApiException.handleException(e).getResponseBody();

        if (responseBody != null) {
            try {

                JsonParser parser = new JsonParser();
                String errorBody = responseBody.source().readUtf8();

                // A body that is not valid JSON, or valid JSON without errors, leaves the mapped
                // message in place.
                if (StringUtils.isJSONValid(errorBody)) {
                    JsonObject jsonObject = parser.parse(errorBody.trim()).getAsJsonObject();

                    if (jsonObject.has("errors")) {
                        // Example: a body of {"errors":{"email":["taken"]}} gives
                        // {"email":["taken"]}, which becomes email:taken once the braces, brackets
                        // and quotes are removed.
                        errorMessage = jsonObject.get("errors").toString().replaceAll("[{}\\[\\]\"]", "");
                    }

                    setError(errorMessage);
                } else {
                    setError(errorMessage);
                }
            } catch (IOException e1) {
                // If reading the body fails, the stack trace is printed and doOnError gets the
                // mapped message.
                e1.printStackTrace();
                setError(errorMessage);
            }
        } else {
            setError(errorMessage);
        }
    }

    private void setError(String errorMessage) {
        doOnError(errorMessage);
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
