/*
 * Forwards a coin list request, using the page's string as an integer argument, and lets
 * CoinlistCallback reply.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.evrenix.sdkdemo.http.AllRequest;

final class CoinlistHandler implements BridgeHandler {
    public static final CoinlistHandler instance = new CoinlistHandler();

    CoinlistHandler() {
    }

    @Override
    public final void handler(String str, CallBackFunction callBackFunction) {
        // parseInt throws NumberFormatException on null or non-numeric input before any request is
        // made.
        AllRequest.Companion.get().coinlist(Integer.parseInt(str), new CoinlistCallback(callBackFunction));
    }
}
