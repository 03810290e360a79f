package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;

final class CallWebView$initView$12 implements BridgeHandler {
    public static final CallWebView$initView$12 instance = new CallWebView$initView$12();

    CallWebView$initView$12() {
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        Logger.d("getShareInvita！！！！！！ ===   " + data, new Object[0]);
        // Request the invite data only when no invite code is cached yet
        if (AllUtlis.INSTANCE.isNullString(CallWebView.Companion.getShareData().getData().getInvitcode())) {
            AllRequest.Companion.get().shareInvita(new CallWebView$initView$12$1(function));
        } else {
            function.onCallBack(new Gson().toJson(CallWebView.Companion.getShareData()));
        }
    }
}
