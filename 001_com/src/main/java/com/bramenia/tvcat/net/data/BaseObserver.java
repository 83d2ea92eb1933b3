package com.bramenia.tvcat.net.data;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.tvcat.net.http.ExceptionHandler;
import com.bramenia.tvcat.net.http.ResponseThrowable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseRosObserver";

    /**
     * Subscription and completion are ignored, so subclasses only see onSuccess and onFailure.
     */
    @Override
    public void onSubscribe(Disposable d) {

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
        LogUtils.eTag(TAG, "onError:  " + e.getMessage());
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
