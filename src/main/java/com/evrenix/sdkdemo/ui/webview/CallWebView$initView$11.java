package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.produce.Produce;
import com.veltelin.mvvm.base.AppManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0005\u001a\n \u0004*\u0004\u0018\u00010\u00060\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "data", "", "kotlin.jvm.PlatformType", "function", "Lcom/github/lzyzsd/jsbridge/CallBackFunction;", "handler"}, k = 3, mv = {1, 1, 15})
final class CallWebView$initView$11 implements BridgeHandler {
    final /* synthetic */ CallWebView this$0;

    CallWebView$initView$11(CallWebView $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        AppManager appManager = AppManager.getAppManager();
        Intrinsics.checkExpressionValueIsNotNull(appManager, "AppManager.getAppManager()");
        Activity activity = appManager.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "AppManager.getAppManager().currentActivity!!");
        new Produce(activity, CallWebView.Companion.getShareData()).setCall(new CallWebView$initView$11$1(this, data, function));
        Logger.d("sharWX！！！！！！ ===   " + data, new Object[0]);
    }
}
