/*
 * Shows a bridged web page that the shared AWebView supplies for the URL passed in the intent, and
 * feeds it wallet and coin data. initParam reads the "url" extra, gets the view and registers a
 * callback that lets the page close this screen. initData requests wallet data when none is
 * cached, then puts the view in the layout container, or shows a toast and finishes when there is
 * no view. onResume sends the cached wallet data to the page's "showView" handler and the
 * session's coin balance to its "setCoin" handler. Back presses go to the page's
 * _Native_backListener first, then fall back to web history or finish.
 */
package com.evrenix.sdkdemo.app.play.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import core.base.app.account.SessionHolder;
import com.orhanobut.logger.Logger;

import com.config.configure.utlis.RxSPTool;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.WithdrawalBinding;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.interfaces.WebviewTitle;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.evrenix.sdkdemo.ui.webview.CallWebView;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawalActivity extends BaseActivity<WithdrawalBinding, WithdrawalViewModel> {
    /**
     * Gives get/set access to the static goldNum. Its private constructor means only the single
     * Companion instance below exists.
     */
    public static final class Companion {

        @NotNull
        public final String getGoldNum() {
            return goldNum;
        }

        public final void setGoldNum(@NotNull String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            goldNum = value;
        }

        private Companion() {
        }

    }

    public static final Companion Companion = new Companion();

    /**
     * Static, so one value is shared by every instance of this activity. It starts empty and is
     * set only through Companion.setGoldNum, which rejects null.
     */
    @NotNull
    private static String goldNum = "";
    @NotNull
    private String url = "";

    /**
     * The bridge view taken from AWebView for the current url. It stays null when AWebView has no
     * view, and initData then closes the screen.
     */
    @Nullable
    private BridgeWebView v;

    @Override
    protected void attachBaseContext(@Nullable Context newBase) {
        super.attachBaseContext(newBase);
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@NotNull String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    @Nullable
    public final BridgeWebView getV() {
        return v;
    }

    public final void setV(@Nullable BridgeWebView v) {
        this.v = v;
    }

    /**
     * Requires v to be set, because throwNpe is raised otherwise. With history, it steps back one
     * page and then sends the cached wallet data to "showView" again. Without history, it finishes
     * the activity.
     */
    public final void goBack() {
        WebView webView = v;
        if (webView == null) {
            Intrinsics.throwNpe();
        }

        if (webView.canGoBack()) {
            webView = v;
            if (webView == null) {
                Intrinsics.throwNpe();
            }

            webView.goBack();
            // Gson turns a null cached wallet into the text "null", so the page still gets a call.
            v.callHandler("showView", (new Gson()).toJson(CallWebView.Companion.getWalletData()), new CallBackFunction() {
                @Override
                public void onCallBack(@Nullable String data) {
                }
            });
        } else {
            this.finish();
        }

    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("url");
            // Throws when the intent has no "url" extra, so whoever starts this screen must supply
            // one.
            Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"url\")");
            this.url = stringExtra;
        }

        // The result may be null. initData calls getView again or keeps this value, and checks for
        // null before adding it to the layout.
        this.v = AWebView.Companion.get().getView(this.url);
        // Replaces the page-finished callback with one that does nothing.
        AWebView.Companion.get().setCall(new AWebView.WebViewCall() {
            @Override
            public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            }
        });
        // The page's "finish" handler closes this screen.
        CallWebView.Companion.setCall(new CallWebView.WebViewCall() {
            @Override
            public void finish() {
                WithdrawalActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches the wallet only when nothing is cached and AWebView holds a CallWebView.
        // Otherwise it just gets the view for the url again. In the fetch branch the page gets
        // "showView" with either the response or an error object.
        if (CallWebView.Companion.getWalletData() == null && AWebView.Companion.get().getCallWebView() != null) {
            CallWebView callWebView = AWebView.Companion.get().getCallWebView();
            if (callWebView == null) {
                Intrinsics.throwNpe();
            }

            callWebView.wallet(new RequestCall<Wallet.Response>() {
                @Override
                public void onNext(@NotNull Wallet.Response da) {
                    Intrinsics.checkParameterIsNotNull(da, "da");
                    // v is read when the response arrives, not when the request starts. It must
                    // still be non-null, or throwNpe is raised.
                    BridgeWebView webView = WithdrawalActivity.this.getV();
                    if (webView == null) {
                        Intrinsics.throwNpe();
                    }

                    webView.callHandler("showView", (new Gson()).toJson(da), new CallBackFunction() {
                        @Override
                        public void onCallBack(@Nullable String data) {
                        }
                    });
                }

                @Override
                public void onError(@NotNull Throwable t) {
                    Intrinsics.checkParameterIsNotNull(t, "t");
                    // Builds a response with code -1 and the exception's message, so the page gets
                    // the same JSON shape on failure. String.valueOf turns a null message into
                    // "null".
                    Wallet.Response de = new Wallet.Response();
                    de.setCode(-1);
                    de.setMsg(String.valueOf(t.getMessage()));
                    BridgeWebView webView = WithdrawalActivity.this.getV();
                    if (webView == null) {
                        Intrinsics.throwNpe();
                    }

                    webView.callHandler("showView", (new Gson()).toJson(de), new CallBackFunction() {
                        @Override
                        public void onCallBack(@Nullable String data) {
                        }
                    });
                }
            });
        } else {
            this.v = AWebView.Companion.get().getView(this.url);
        }

        // The model gets this activity and its binding before the view is attached.
        this.model.setData(this, this.binding);
        AWebView.Companion.get().setTitleCall((WebviewTitle)(new WebviewTitle() {
            @Override
            public void onTitle(@Nullable String title) {
            }
        }));
        // Clears the container so that only this page's view is shown.
        if (this.v != null) {
            this.binding.container.removeAllViews();
            this.binding.container.addView(this.v);
        } else {
            AllUtlis.INSTANCE.showToast("请先登录");
            this.finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // For the back key the page's _Native_backListener() decides first:
        // "false" or "null" (including a missing function) means native back runs, "true" means
        // the page handled it. Returns true even though the result comes back later; other keys
        // go to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = this.v;
            if (webView == null) {
                return false;
            }

            if (webView == null) {
                Intrinsics.throwNpe();
            }

            webView.evaluateJavascript("javascript:_Native_backListener()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(@Nullable String value) {
                    // evaluateJavascript delivers the function's result as JSON, so the booleans
                    // arrive as the bare words false and true. Only "false" and "null" start
                    // native back; "true" and any other value leave navigation to the page.
                    if (!"false".equals(value) && !"null".equals(value)) {
                        if ("true".equals(value)) {
                        }
                    } else {
                        WithdrawalActivity.this.goBack();
                    }

                }
            });
        }

        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page always gets the current cached wallet data, or "null"
        // when none is cached.
        if (this.v != null) {
            BridgeWebView webView = this.v;
            if (webView == null) {
                Intrinsics.throwNpe();
            }

            webView.callHandler("showView", (new Gson()).toJson(CallWebView.Companion.getWalletData()), new CallBackFunction() {
                @Override
                public void onCallBack(@Nullable String data) {
                    Logger.d("showView : " + data, new Object[0]);
                }
            });
        }
        // The key includes its leading space. When the stored package name is non-empty and that
        // app is installed, it is passed to AllRequest.opengame.
        String name = RxSPTool.getString(App.Companion.getContext(), " Updatedpackage");
        if(!AllUtlis.INSTANCE.isNullString(name)&&AllUtlis.INSTANCE.isInstallApp(this,name)){
            AllRequest.Companion.get().opengame(name);
        }

        // Builds a response that looks successful, with code 0 and a fixed message, from the
        // session's coin value and game-shut flag without any request. Unlike the block above,
        // this step does not skip a null v: it needs v set, or throwNpe is raised.
        Mycoin.Response response =new Mycoin.Response();
        response.setCode(0);
        response.setData(new Mycoin.Data());
        Mycoin.Data data = response.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }
        data.setCoin(SessionHolder.session.getCoin().toString());
        Mycoin.Data gdata = response.getData();
        if (gdata == null) {
            Intrinsics.throwNpe();
        }
        gdata.setGameShut(SessionHolder.session.getGameShut());
        response.setMsg("成功");
        BridgeWebView webView = v;
        if (webView == null) {
            Intrinsics.throwNpe();
        }
        // The page's "setCoin" handler gets this JSON, and its reply is only logged.
        webView.callHandler("setCoin", new Gson().toJson(response), new CallBackFunction() {
            @Override
            public void onCallBack(@Nullable String data) {
                Logger.d("showView : " + data, new Object[0]);
            }
        });
    }

}
