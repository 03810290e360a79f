/*
 * Turns the result of a bind request into a JSON reply for a web page bridge callback. On success
 * the reply carries the session's current user info; on failure it carries code -1 and the
 * exception message.
 */
package com.evrenix.sdkdemo.ui.webview;

import core.base.app.account.SessionHolder;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.interfaces.RequestCall;

public final class BindWxCallback extends RequestCall<BindWx.Response> {
    final CallBackFunction function;

    BindWxCallback(CallBackFunction callBackFunction) {
        this.function = callBackFunction;
    }

    @Override
    public void onNext(BindWx.Response response) {
        // Only code 0 replaces the response data. Any other code is forwarded exactly as the
        // server sent it.
        if (response.getCode() == 0) {
            response.setData(SessionHolder.session.getUserInfo());
        }
        this.function.onCallBack(new Gson().toJson(response));
    }

    @Override
    public void onError(Throwable th) {
        IResponse bindWx = new BindWx.Response();
        bindWx.setCode(-1);
        bindWx.setMsg(String.valueOf(th.getMessage()));
        this.function.onCallBack(new Gson().toJson(bindWx));
    }
}
