/*
 * Answers the page's requests call with a JSON snapshot of the logged-in user's session plus the
 * sign-in reward configuration. It picks which reward list applies from the user's total sign-in
 * days.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.http.base.Configer;

import core.base.app.account.SessionHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

final class RequestsHandler implements BridgeHandler {
    public static final com.evrenix.sdkdemo.ui.webview.RequestsHandler instance = new com.evrenix.sdkdemo.ui.webview.RequestsHandler();
    
    private RequestsHandler() {
        super();
    }
    
    @java.lang.Override
    public final void handler(java.lang.String s, CallBackFunction function) {
        // Constructing Requests reads the session's sign key, so the session and its user info
        // must exist before this handler runs.
        CallWebView.Requests requests = new CallWebView.Requests();
        requests.setToken(SessionHolder.session.getUserInfo().getToken());
        requests.setUid(SessionHolder.session.getUserInfo().getUid());
        requests.setGameShut(SessionHolder.session.getGameShut());
        requests.setFirstlogin(SessionHolder.session.getUserInfo().getFirstlogin());
        // Runs only when at least two reward lists exist; otherwise rewards keep whatever value
        // the shared configuration already holds.
        if (CallWebView.Companion.getConfiger().getDatasign().getReward() != null
                && CallWebView.Companion.getConfiger().getDatasign().getReward().size() > 1) {
            // The second reward set applies once the sign-in days exceed one round
            if (SessionHolder.session.getUserInfo().getSignin().getAlldays() > CallWebView.Companion.getConfiger().getDatasign().getRound()) {
                Configer.DataSign datasign = CallWebView.Companion.getConfiger().getDatasign();
                Object o = CallWebView.Companion.getConfiger().getDatasign().getReward().get(1);
                // This writes into the shared configer object, so the chosen list stays set for
                // later callers. The raw cast throws ClassCastException if the element is not an
                // ArrayList.
                datasign.setRewards((ArrayList) o);
            } else {
                Configer.DataSign datasign = CallWebView.Companion.getConfiger().getDatasign();
                Object o = CallWebView.Companion.getConfiger().getDatasign().getReward().get(0);
                datasign.setRewards((ArrayList) o);
            }
        }
        requests.setDatasign(CallWebView.Companion.getConfiger().getDatasign());
        requests.setSignin(SessionHolder.session.getUserInfo().getSignin());
        Logger.d("requests:     " + requests.getUid() + "     ", new Object[0]);
        function.onCallBack(new Gson().toJson(requests));
    }
}
