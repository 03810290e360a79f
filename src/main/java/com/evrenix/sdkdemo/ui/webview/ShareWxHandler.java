/*
 * Starts a WeChat poster share for the page. It builds a Produce from the current activity and the
 * cached share data, then registers a SharePosterListener carrying this handler, the raw data
 * string and the callback. That listener finishes the share once the poster is ready.
 */
package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.produce.Produce;
import com.veltelin.mvvm.base.AppManager;

import kotlin.jvm.internal.Intrinsics;

final class ShareWxHandler implements BridgeHandler {
    final CallWebView callWebView;

    ShareWxHandler(CallWebView callWebView) {
        this.callWebView = callWebView;
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "AppManager.getAppManager().currentActivity!!");
        new Produce(activity, CallWebView.Companion.getShareData()).setCall(new SharePosterListener(this, data, function));
        Logger.d("sharWX！！！！！！ ===   " + data, new Object[0]);
    }
}
