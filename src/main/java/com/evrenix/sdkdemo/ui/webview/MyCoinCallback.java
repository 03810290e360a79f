/*
 * Relays a coin balance request's result to the page. The response is serialized to JSON as
 * received, and a failure becomes a response with code -1 and the exception message.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.interfaces.RequestCall;

public final class MyCoinCallback extends RequestCall<Mycoin.Response> {
    final CallBackFunction function;

    MyCoinCallback(CallBackFunction callBackFunction) {
        this.function = callBackFunction;
    }

    @Override
    public void onNext(Mycoin.Response response) {
        this.function.onCallBack(new Gson().toJson(response));
    }

    @Override
    public void onError(Throwable th) {
        IResponse mycoin = new Mycoin.Response();
        mycoin.setCode(-1);
        // String.valueOf turns a null message into the text "null" instead of failing.
        mycoin.setMsg(String.valueOf(th.getMessage()));
        this.function.onCallBack(new Gson().toJson(mycoin));
    }
}
