package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0005\u001a\n \u0004*\u0004\u0018\u00010\u00060\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "data", "", "kotlin.jvm.PlatformType", "function", "Lcom/github/lzyzsd/jsbridge/CallBackFunction;", "handler"}, k = 3, mv = {1, 1, 15})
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
