package com.evrenix.sdkdemo.ui.webview;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import com.evrenix.sdkdemo.interfaces.WebviewTitle;
import com.evrenix.sdkdemo.utils.AllUtlis;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class AWebView {
   @Nullable
   private Context context;
   @Nullable
   private WebviewTitle titleCall;
   @NotNull
   private HashMap<String, BridgeWebView> web = new HashMap<>();
   @NotNull
   private String url = "";
   @NotNull
   private String title = "";
   @Nullable
   private CallWebView callWebView;
   @Nullable
   private AWebView.WebViewCall call;
   private static AWebView instance;
   public static final AWebView.Companion Companion = new AWebView.Companion();

   @Nullable
   public final Context getContext() {
      return this.context;
   }

   public final void setContext(@Nullable Context context) {
      this.context = context;
   }

   @Nullable
   public final WebviewTitle getTitleCall() {
      return this.titleCall;
   }

   public final void setTitleCall(@Nullable WebviewTitle titleCall) {
      this.titleCall = titleCall;
   }

   @NotNull
   public final HashMap<String, BridgeWebView> getWeb() {
      return this.web;
   }

   public final void setWeb(@NotNull HashMap<String, BridgeWebView> web) {
      Intrinsics.checkParameterIsNotNull(web, "<set-?>");
      this.web = web;
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(@NotNull String url) {
      Intrinsics.checkParameterIsNotNull(url, "<set-?>");
      this.url = url;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(@NotNull String title) {
      Intrinsics.checkParameterIsNotNull(title, "<set-?>");
      this.title = title;
   }

   @Nullable
   public final CallWebView getCallWebView() {
      return this.callWebView;
   }

   public final void setCallWebView(@Nullable CallWebView callWebView) {
      this.callWebView = callWebView;
   }

   @Nullable
   public final WebViewCall getCall() {
      return this.call;
   }

   public final void setCall(@Nullable WebViewCall call) {
      this.call = call;
   }

   @Nullable
   public final BridgeWebView getView(@NotNull String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      if(this.web.get(url) == null && this.context != null) {
         Context context = this.context;
         if(context == null) {
            Intrinsics.throwNpe();
         }

         this.webView(context, url);
      }

      if(this.web != null) {
         BridgeWebView view = this.web.get(url);
         if(view == null) {
            Intrinsics.throwNpe();
         }

         ViewParent parent = view.getParent();
         if(parent != null) {
            // detach the cached view from its previous container
            ((ViewGroup)parent).removeView(view);
         }
      }

      return this.web.get(url);
   }

   public final void webView(@NotNull Context context, @NotNull String url) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.web.put(url, new BridgeWebView(context));
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      BridgeWebView view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(view, "web.get(url)!!");
      view.setLayoutParams(params);
      view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      WebSettings settings = view.getSettings();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         Intrinsics.checkExpressionValueIsNotNull(settings, "webSettings");
         settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         Intrinsics.checkExpressionValueIsNotNull(settings, "webSettings");
         settings.setLoadsImagesAutomatically(true);
      } else {
         Intrinsics.checkExpressionValueIsNotNull(settings, "webSettings");
         settings.setLoadsImagesAutomatically(false);
      }

      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
         view = this.web.get(url);
         if(view == null) {
            Intrinsics.throwNpe();
         }

         view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      } else {
         view = this.web.get(url);
         if(view == null) {
            Intrinsics.throwNpe();
         }

         view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }

      settings.setJavaScriptEnabled(true);
      settings.setSupportZoom(false);
      settings.setDisplayZoomControls(true);
      settings.setUseWideViewPort(false);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      settings.setLoadWithOverviewMode(true);
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      settings.setDatabaseEnabled(true);
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }

      view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      WebChromeClient chromeClient = new WebChromeClient() {
         public boolean onConsoleMessage(@Nullable ConsoleMessage message) {
            if(message == null) {
               Intrinsics.throwNpe();
            }

            Log.e("webview", message.message() + ' ');
            return true;
         }
      };
      view.setWebChromeClient(chromeClient);
      view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      // the title client below replaces the console client, so it hands console messages on to it
      final WebChromeClient consoleClient = chromeClient;
      chromeClient = new WebChromeClient() {
         public boolean onConsoleMessage(@Nullable ConsoleMessage message) {
            return consoleClient.onConsoleMessage(message);
         }

         public void onReceivedTitle(@Nullable WebView webView, @Nullable String receivedTitle) {
            super.onReceivedTitle(webView, receivedTitle);
            if(AWebView.this.getTitleCall() != null) {
               WebviewTitle titleCall = AWebView.this.getTitleCall();
               if(titleCall == null) {
                  Intrinsics.throwNpe();
               }

               titleCall.onTitle(receivedTitle);
            }

            if(AllUtlis.INSTANCE.isNullString(receivedTitle)) {
               AWebView.this.setTitle("");
            } else {
               if(receivedTitle == null) {
                  Intrinsics.throwNpe();
               }

               AWebView.this.setTitle(receivedTitle);
            }

         }
      };
      view.setWebChromeClient(chromeClient);
      view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      WebViewClient viewClient = new com.github.lzyzsd.jsbridge.BridgeWebViewClient(view) {
         public void onPageFinished(@Nullable WebView webView, @Nullable String pageUrl) {
            super.onPageFinished(webView, pageUrl);
            BridgeWebView bridgeView = AWebView.this.getWeb().get(url);
            if(bridgeView == null) {
               Intrinsics.throwNpe();
            }

            bridgeView.send("发送 向js请求初始化", new com.github.lzyzsd.jsbridge.CallBackFunction() {
               public void onCallBack(@Nullable String data) {
                  Logger.d("实例化  js完成   " + data, new Object[0]);
               }
            });
            if(AWebView.this.getCall() != null) {
               AWebView.WebViewCall call = AWebView.this.getCall();
               if(call == null) {
                  Intrinsics.throwNpe();
               }

               call.onPageFinished(webView, url);
            }

         }
      };
      view.setWebViewClient(viewClient);
      view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(view, "web.get(url)!!");
      this.callWebView = new CallWebView(view);
      CallWebView callWebView = this.callWebView;
      if(callWebView == null) {
         Intrinsics.throwNpe();
      }

      callWebView.initView();
      view = this.web.get(url);
      if(view == null) {
         Intrinsics.throwNpe();
      }

      view.loadUrl(url);
   }

   public final void initWebView(@NotNull Context context, @NotNull String url) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.context = context;
      this.url = url;
      if(this.web.get(url) == null) {
         this.webView(context, url);
      } else {
         BridgeWebView view = this.web.get(url);
         if(view == null) {
            Intrinsics.throwNpe();
         }

         view.loadUrl(url);
      }
   }

   public final void setViewUrl(@NotNull String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.url = url;
      if(this.web.get(url) != null) {
         BridgeWebView view = this.web.get(url);
         if(view == null) {
            Intrinsics.throwNpe();
         }

         view.loadUrl(url);
      }

   }

   private AWebView() {
   }

   public static final class Companion {
      private Companion() {
      }

      private final AWebView getInstance() {
         if(AWebView.instance == null) {
            AWebView.instance = new AWebView();
         }

         return AWebView.instance;
      }

      private final void setInstance(AWebView view) {
         AWebView.instance = view;
      }

      @NotNull
      public final synchronized AWebView get() {
         AWebView instance = this.getInstance();
         if(instance == null) {
            Intrinsics.throwNpe();
         }

         return instance;
      }
   }

   public interface WebViewCall {
      void onPageFinished(@Nullable WebView view, @Nullable String url);

      public static final class DefaultImpls {
         public static void onPageFinished(AWebView.WebViewCall call, @Nullable WebView view, @Nullable String url) {
         }
      }
   }
}
