/*
 * Answers the page's bind request. A network bind is sent only when isNullString flags the
 * session's openid, and BindWxCallback then replies. Otherwise the handler replies at once with a
 * code 0 response built from the stored user info.
 */
package com.evrenix.sdkdemo.ui.webview;

import core.base.app.account.SessionHolder;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;

final class BindWxHandler implements BridgeHandler {
    public static final BindWxHandler instance = new BindWxHandler();

    BindWxHandler() {
    }

    @Override
    public final void handler(String str, CallBackFunction callBackFunction) {
        // The incoming string is never read, so the page's argument has no effect on either
        // branch.
        if (AllUtlis.INSTANCE.isNullString(SessionHolder.session.getUserInfo().getOpenid())) {
            AllRequest.Companion.get().bindWx(new BindWxCallback(callBackFunction));
            return;
        }
        // Already bound: answer with the stored user info
        BindWx.Response bindWx = new BindWx.Response();
        bindWx.setCode(0);
        bindWx.setData(SessionHolder.session.getUserInfo());
        bindWx.setMsg("成功");
        callBackFunction.onCallBack(new Gson().toJson(bindWx));
    }
}
