/*
 * Connects a JsBridge web view to native code by registering named handlers that the page calls,
 * and answers each call through its CallBackFunction, usually with a Gson-serialized object. State
 * the handlers need lives in static fields reached through the single Companion instance. That
 * state is shared by every CallWebView and by the separate handler classes that read it. The
 * wallet handler answers from the cached wallet response when one is stored, and otherwise
 * requests it through AllRequest. Share listeners built by getUMCall turn each finished share into
 * an empty reply.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.config.configure.enty.LoginData;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.base.Configer;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.enty.http.users.ShareInvita;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import core.base.app.account.SessionHolder;
import com.orhanobut.logger.Logger;

public final class CallWebView {
    /**
     * initView registers handlers on this view; setView only swaps the reference and registers
     * nothing on the new view.
     */
    private com.github.lzyzsd.jsbridge.BridgeWebView view;
    public static final com.evrenix.sdkdemo.ui.webview.CallWebView.Companion Companion = new com.evrenix.sdkdemo.ui.webview.CallWebView.Companion();
    /**
     * Host callback read by FinishHandler; it stays null until Companion.setCall runs, and until
     * then finish requests from the page are ignored.
     */
    private static com.evrenix.sdkdemo.ui.webview.CallWebView.WebViewCall call;
    /**
     * Starts null; while it is null, the wallet handler sends a fresh request instead of answering
     * from the cache.
     */
    private static com.evrenix.sdkdemo.enty.http.gold.Wallet.Response walletData;
    private static java.util.ArrayList<java.lang.Integer> moneyList = new java.util.ArrayList<>();
    /**
     * These start as empty objects rather than null, so readers can call methods on them before
     * any setter replaces them.
     */
    private static com.evrenix.sdkdemo.enty.http.base.Configer.Response configer = new Configer.Response();
    private static com.evrenix.sdkdemo.enty.http.users.ShareInvita.Response shareData = new ShareInvita.Response();
    
    public CallWebView(com.github.lzyzsd.jsbridge.BridgeWebView v) {
        super();
        view = v;
    }
    
    /**
     * Every listener built here is bound to one bridge callback. Cancel, error and result each
     * answer the page with an empty string, so the page hears back once however the share ends.
     * onStart only logs and sends nothing.
     */
    public final com.umeng.socialize.UMShareListener getUMCall(com.github.lzyzsd.jsbridge.CallBackFunction function) {
        return new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA media) {
                Logger.d("UMShareListener\uff01\uff01\uff01\uff01\uff01\uff01 ===   " + media, new Object[0]);
                function.onCallBack("");
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable error) {
                Logger.d("UMShareListener\uff01\uff01\uff01\uff01\uff01\uff01 ===   " + media + "     " + error, new Object[0]);
                function.onCallBack("");
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                Logger.d("UMShareListener\uff01\uff01\uff01\uff01\uff01\uff01 ===   " + media, new Object[0]);
                function.onCallBack("");
            }

            @Override
            public void onStart(SHARE_MEDIA media) {
                Logger.d("UMShareListener\uff01\uff01\uff01\uff01\uff01\uff01 ===   " + media + "  ", new Object[0]);
            }
        };
    }
    
    public final com.github.lzyzsd.jsbridge.BridgeWebView getView() {
        return view;
    }
    
    public final void initView() {
        view.registerHandler("wallet", new BridgeHandler() {
            @Override
            public final void handler(String s, CallBackFunction function) {
                // Load the wallet first if nothing is cached yet
                if (CallWebView.Companion.getWalletData() == null) {
                    // The reply comes later through the RequestCall. On failure the page still
                    // gets a Wallet.Response with code -1 and the throwable's message.
                    // String.valueOf turns a null message into the text "null".
                    CallWebView.this.wallet(new RequestCall<Wallet.Response>() {
                        @Override
                        public void onError(Throwable t) {
                            IResponse response = new Wallet.Response();
                            response.setCode(-1);
                            response.setMsg(String.valueOf(t.getMessage()));
                            function.onCallBack(new Gson().toJson(response));
                        }

                        @Override
                        public void onNext(Wallet.Response v) {
                            function.onCallBack(new Gson().toJson(v));
                        }
                    });
                } else {
                    function.onCallBack(new Gson().toJson(CallWebView.Companion.getWalletData()));
                }
                // This runs right after the branch above, so on the request path it logs whatever
                // is cached at that moment, which can still be null; Gson writes null as the text
                // "null".
                Logger.d("\u6ce8\u610f\uff01\uff01\uff01\uff01\uff01\uff01 ===   "
                        + new Gson().toJson(CallWebView.Companion.getWalletData()), new Object[0]);
            }
        });
        view.registerHandler("tixian", TixianHandler.instance);
        view.registerHandler("tixianlst", new BridgeHandler() {
            @Override
            public final void handler(String s, CallBackFunction function) {
                // The page must send a decimal integer string. Otherwise Integer.parseInt throws
                // NumberFormatException and the wallet request below never starts.
                AllRequest.Companion.get().tixianlst(Integer.parseInt(s), new TixianlstCallback(function));
                // Also starts a wallet request with a null RequestCall, so no caller here receives
                // its result.
                CallWebView.this.wallet(null);
            }
        });
        view.registerHandler("coinlist", CoinlistHandler.instance);
        view.registerHandler("bindWx", BindWxHandler.instance);
        view.registerHandler("memberSing", MemberSingHandler.instance);
        view.registerHandler("myCoin", MyCoinHandler.instance);
        view.registerHandler("requests", RequestsHandler.instance);
        view.registerHandler("showRewardVideo", RewardVideoHandler.instance);
        view.registerHandler("launchApp", LaunchAppHandler.instance);
        view.registerHandler("sharWX", new ShareWxHandler(this));
        view.registerHandler("getShareInvita", ShareInvitaHandler.instance);
        view.registerHandler("finish", FinishHandler.instance);
    }
    
    public final void setView(com.github.lzyzsd.jsbridge.BridgeWebView view) {
        this.view = view;
    }
    
    /**
     * Hands the request to AllRequest, with the caller's RequestCall wrapped in a WalletCallback;
     * callers in initView pass either a callback or null.
     */
    public final void wallet(com.evrenix.sdkdemo.interfaces.RequestCall<com.evrenix.sdkdemo.enty.http.gold.Wallet.Response> call) {
        AllRequest.Companion.get().wallet(new WalletCallback(call));
    }
    
    /**
     * Payload that RequestsHandler fills from the session and sends to the page as JSON; Gson
     * writes its private fields, token and key included.
     */
    public static final class Requests extends com.evrenix.sdkdemo.enty.EntyBase {
        private int firstlogin;
        private int gameShut;
        private int uid;
        private java.lang.String token = "";
        /**
         * Evaluated at construction, so SessionHolder.session must already exist or creating a
         * Requests throws NullPointerException. It picks the sign key stored under the session's
         * current game id.
         */
        private java.lang.String key = SessionHolder.session.getSignKeys().get(SessionHolder.session.getGameid());
        private com.evrenix.sdkdemo.enty.http.base.Configer.DataSign datasign = new Configer.DataSign();
        private com.config.configure.enty.LoginData.Sing signin = new LoginData.Sing();
        
        public Requests() {
            super();
        }
        
        public final int getFirstlogin() {
            return firstlogin;
        }
        
        public final void setFirstlogin(int firstlogin) {
            this.firstlogin = firstlogin;
        }
        
        public final int getUid() {
            return uid;
        }
        
        public final void setUid(int uid) {
            this.uid = uid;
        }
        
        public final java.lang.String getToken() {
            return token;
        }
        
        public final void setToken(java.lang.String token) {
            this.token = token;
        }
        
        public final int getGameShut() {
            return gameShut;
        }
        
        public final void setGameShut(int gameShut) {
            this.gameShut = gameShut;
        }
        
        public final java.lang.String getKey() {
            return key;
        }
        
        public final void setKey(java.lang.String key) {
            this.key = key;
        }
        
        public final com.evrenix.sdkdemo.enty.http.base.Configer.DataSign getDatasign() {
            return datasign;
        }
        
        public final void setDatasign(com.evrenix.sdkdemo.enty.http.base.Configer.DataSign datasign) {
            this.datasign = datasign;
        }
        
        public final com.config.configure.enty.LoginData.Sing getSignin() {
            return signin;
        }
        
        public final void setSignin(com.config.configure.enty.LoginData.Sing signin) {
            this.signin = signin;
        }
    }
    
    /**
     * The private constructor leaves the static Companion field as the only instance. Each setter
     * replaces state seen by all CallWebView objects and handlers.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final com.evrenix.sdkdemo.ui.webview.CallWebView.WebViewCall getCall() {
            return CallWebView.call;
        }
        
        public final void setCall(com.evrenix.sdkdemo.ui.webview.CallWebView.WebViewCall call) {
            CallWebView.call = call;
        }
        
        public final com.evrenix.sdkdemo.enty.http.gold.Wallet.Response getWalletData() {
            return CallWebView.walletData;
        }
        
        public final void setWalletData(com.evrenix.sdkdemo.enty.http.gold.Wallet.Response response) {
            CallWebView.walletData = response;
        }
        
        public final java.util.ArrayList<java.lang.Integer> getMoneyList() {
            return CallWebView.moneyList;
        }
        
        public final void setMoneyList(java.util.ArrayList<java.lang.Integer> list) {
            CallWebView.moneyList = list;
        }
        
        public final com.evrenix.sdkdemo.enty.http.base.Configer.Response getConfiger() {
            return CallWebView.configer;
        }
        
        public final void setConfiger(com.evrenix.sdkdemo.enty.http.base.Configer.Response response) {
            CallWebView.configer = response;
        }
        
        public final com.evrenix.sdkdemo.enty.http.users.ShareInvita.Response getShareData() {
            return CallWebView.shareData;
        }
        
        public final void setShareData(com.evrenix.sdkdemo.enty.http.users.ShareInvita.Response response) {
            CallWebView.shareData = response;
        }
    }
    
    /**
     * A host registers this through Companion.setCall; both methods default to doing nothing, so
     * an implementer overrides only the ones it needs.
     */
    public static abstract interface WebViewCall {
        
        public default void hinde() {
        }
        
        public default void finish() {
        }
    }
}
