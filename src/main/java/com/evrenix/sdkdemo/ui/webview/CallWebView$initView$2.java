package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.http.AllRequest;

import kotlin.jvm.internal.Intrinsics;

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
