/*
 * Logs the current time in milliseconds, then starts a coin balance request whose result
 * MyCoinCallback sends back to the page.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.orhanobut.logger.Logger;

import com.evrenix.sdkdemo.http.AllRequest;

final class MyCoinHandler implements BridgeHandler {
    public static final MyCoinHandler instance = new MyCoinHandler();

    MyCoinHandler() {
    }

    @Override
    public final void handler(String str, CallBackFunction callBackFunction) {
        Logger.i("bindWx:     " + System.currentTimeMillis() + "     ", new Object[0]);
        AllRequest.Companion.get().mycoin(new MyCoinCallback(callBackFunction));
    }
}
