/*
 * Answers the page's request for invite-share data. If the copy cached in CallWebView already
 * holds an invite code, it replies from that copy; otherwise it fetches the data with AllRequest
 * and leaves ShareInvitaCallback to reply and fill the cache.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;

final class ShareInvitaHandler implements BridgeHandler {
    public static final ShareInvitaHandler instance = new ShareInvitaHandler();

    ShareInvitaHandler() {
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        // The data argument is only logged; it does not affect which branch runs.
        Logger.d("getShareInvita！！！！！！ ===   " + data, new Object[0]);
        // Request the invite data only when no invite code is cached yet
        if (AllUtlis.INSTANCE.isNullString(CallWebView.Companion.getShareData().getData().getInvitcode())) {
            AllRequest.Companion.get().shareInvita(new ShareInvitaCallback(function));
        } else {
            function.onCallBack(new Gson().toJson(CallWebView.Companion.getShareData()));
        }
    }
}
