/*
 * Ignores the page's string and starts a member sign request; MemberSingCallback returns the
 * result as JSON to the same callback.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.evrenix.sdkdemo.http.AllRequest;

final class MemberSingHandler implements BridgeHandler {
    public static final MemberSingHandler instance = new MemberSingHandler();

    MemberSingHandler() {
    }

    @Override
    public final void handler(String str, CallBackFunction callBackFunction) {
        AllRequest.Companion.get().memberSing(new MemberSingCallback(callBackFunction));
    }
}
