package com.evrenix.sdkdemo.interfaces;

import io.reactivex.disposables.Disposable;

/**
 * HttpData with empty defaults, so a caller overrides only what it needs.
 */
public abstract class RequestCall<T> implements HttpData<T> {

    @Override
    public void onStart(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * An onError left unoverridden swallows failures with no message.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onAction() {
    }
}
