/*
 * Forwards the result of a tixian request to the page as JSON through the stored bridge callback.
 * A failure is reported as a Tixian.Response with code -1 and the exception's message, so the page
 * can tell success from error by the code field.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.interfaces.RequestCall;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TixianCallback extends RequestCall<Tixian.Response> {
    final CallBackFunction function;

    TixianCallback(CallBackFunction function) {
        this.function = function;
    }

    @Override
    public void onError(@NotNull Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        IResponse response = new Tixian.Response();
        response.setCode(-1);
        response.setMsg(String.valueOf(t.getMessage()));
        this.function.onCallBack(new Gson().toJson(response));
    }

    @Override
    public void onNext(@NotNull Tixian.Response v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        this.function.onCallBack(new Gson().toJson(v));
    }
}
