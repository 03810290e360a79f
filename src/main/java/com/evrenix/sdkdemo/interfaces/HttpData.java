package com.evrenix.sdkdemo.interfaces;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks of one HTTP request, delivered on the main thread by HttpRequest.
 */
public interface HttpData<T> {

    /**
     * Passes the subscription, so a caller can dispose it to cancel the request.
     */
    void onStart(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    /**
     * Called when the request completes after onNext.
     */
    void onAction();
}
