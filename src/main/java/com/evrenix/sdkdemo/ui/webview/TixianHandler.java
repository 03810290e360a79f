/*
 * Passes the page's data, read as an integer, to AllRequest.tixian, and TixianCallback relays the
 * reply.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.http.AllRequest;

import kotlin.jvm.internal.Intrinsics;

final class TixianHandler implements BridgeHandler {
    public static final TixianHandler instance = new TixianHandler();

    TixianHandler() {
    }

    @Override
    public final void handler(String data, final CallBackFunction function) {
        Logger.d("tixian:     " + System.currentTimeMillis() + "     ", new Object[0]);
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        // Integer.parseInt throws NumberFormatException for empty or non-numeric data, so no
        // request is sent and the page gets no reply.
        AllRequest.Companion.get().tixian(Integer.parseInt(data), new TixianCallback(function));
    }
}
