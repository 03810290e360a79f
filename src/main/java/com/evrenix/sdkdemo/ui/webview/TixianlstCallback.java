/*
 * Relays a coin list response to the page as JSON. When the code is 0, it sets a display name on
 * type-1 entries, as CoinlistCallback does, but without logging successful responses.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Coinlist;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.interfaces.RequestCall;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TixianlstCallback extends RequestCall<Coinlist.Response> {
    final CallBackFunction function;

    TixianlstCallback(CallBackFunction function) {
        this.function = function;
    }

    @Override
    public void onError(@NotNull Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // An error becomes a response with code -1 and the exception message, and the same JSON is
        // logged with Logger.e before it reaches the page.
        IResponse response = new Tixian.Response();
        response.setCode(-1);
        response.setMsg(String.valueOf(t.getMessage()));
        Logger.e("2222" + new Gson().toJson(response), new Object[0]);
        this.function.onCallBack(new Gson().toJson(response));
    }

    @Override
    public void onNext(@NotNull Coinlist.Response v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // A non-zero code leaves the entries as received.
        if (v.getCode() == 0) {
            for (Coinlist.Data data : v.getData()) {
                if (data.getTyp() == 1) {
                    data.setTypName("微信");
                }
            }
        }
        this.function.onCallBack(new Gson().toJson(v));
    }
}
