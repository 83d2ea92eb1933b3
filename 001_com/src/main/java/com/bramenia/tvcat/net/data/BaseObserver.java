package com.bramenia.tvcat.net.data;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.tvcat.net.http.ExceptionHandler;
import com.bramenia.tvcat.net.http.ResponseThrowable;

import o9.I_2;

import t9.c_2;

public abstract class BaseObserver<T> implements I_2<T> {

    private static final String TAG = "BaseRosObserver";

    /**
     * Subscription and completion are ignored, so subclasses only see onSuccess and onFailure.
     */
    @Override
    public void onSubscribe(c_2 d) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Every error goes through ExceptionHandler, so subclasses get a code and message instead of
     * the raw Throwable.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.p(TAG, "onError:  " + e.getMessage());
        //异常的时候获取code和message
        ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);
        onFailure(responseThrowable.code, responseThrowable.message);
    }

    @Override
    public void onNext(T responseBody) {
        onSuccess(responseBody);

    }

    public abstract void onFailure(int code, String message);

    public abstract void onSuccess(T responseBody);

}
