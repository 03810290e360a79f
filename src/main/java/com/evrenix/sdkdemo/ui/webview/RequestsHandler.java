package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.http.base.Configer;

import common.base.app.account.SessionHolder;
import common.helper.log.LogUtil;

import java.util.ArrayList;

final class RequestsHandler implements BridgeHandler {
    public static final com.evrenix.sdkdemo.ui.webview.RequestsHandler instance = new com.evrenix.sdkdemo.ui.webview.RequestsHandler();
    
    private RequestsHandler() {
        super();
    }
    
    @java.lang.Override
    public final void handler(java.lang.String s, CallBackFunction function) {
        CallWebView.Requests requests = new CallWebView.Requests();
        requests.setToken(SessionHolder.Companion.getLoginData().getToken());
        requests.setUid(SessionHolder.Companion.getLoginData().getUid());
        requests.setGameShut(SessionHolder.Companion.getGameShut());
        requests.setFirstlogin(SessionHolder.Companion.getLoginData().getFirstlogin());
        if (CallWebView.Companion.getConfiger().getDatasign().getReward() != null
                && CallWebView.Companion.getConfiger().getDatasign().getReward().size() > 1) {
            // The second reward set applies once the sign-in days exceed one round
            if (SessionHolder.Companion.getLoginData().getSignin().getAlldays() > CallWebView.Companion.getConfiger().getDatasign().getRound()) {
                Configer.DataSign datasign = CallWebView.Companion.getConfiger().getDatasign();
                Object o = CallWebView.Companion.getConfiger().getDatasign().getReward().get(1);
                datasign.setRewards((ArrayList) o);
            } else {
                Configer.DataSign datasign = CallWebView.Companion.getConfiger().getDatasign();
                Object o = CallWebView.Companion.getConfiger().getDatasign().getReward().get(0);
                datasign.setRewards((ArrayList) o);
            }
        }
        requests.setDatasign(CallWebView.Companion.getConfiger().getDatasign());
        requests.setSignin(SessionHolder.Companion.getLoginData().getSignin());
        LogUtil.log("requests:     " + requests.getUid() + "     ", new Object[0]);
        function.onCallBack(new Gson().toJson(requests));
    }
}
