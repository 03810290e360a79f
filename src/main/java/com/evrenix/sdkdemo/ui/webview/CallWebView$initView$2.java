package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.http.AllRequest;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0005\u001a\n \u0004*\u0004\u0018\u00010\u00060\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "data", "", "kotlin.jvm.PlatformType", "function", "Lcom/github/lzyzsd/jsbridge/CallBackFunction;", "handler"}, k = 3, mv = {1, 1, 15})
final class CallWebView$initView$2 implements BridgeHandler {
    public static final CallWebView$initView$2 instance = new CallWebView$initView$2();

    CallWebView$initView$2() {
    }

    @Override
    public final void handler(String data, final CallBackFunction function) {
        Logger.d("tixian:     " + System.currentTimeMillis() + "     ", new Object[0]);
        AllRequest companion = AllRequest.Companion.get();
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        companion.tixian(Integer.parseInt(data), new CallWebView$initView$2$1(function));
    }
}
