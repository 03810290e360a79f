package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import com.config.configure.utlis.RxSPTool;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.UpdatedApk;
import com.veltelin.mvvm.base.AppManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0005\u001a\n \u0004*\u0004\u0018\u00010\u00060\u0006H\n\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>", "", "data", "", "kotlin.jvm.PlatformType", "function", "Lcom/github/lzyzsd/jsbridge/CallBackFunction;", "handler"}, k = 3, mv = {1, 1, 15})
final class CallWebView$initView$10 implements BridgeHandler {
    public static final CallWebView$initView$10 instance = new CallWebView$initView$10();

    CallWebView$initView$10() {
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        HashMap map = (HashMap) new Gson().fromJson(data, (Type) HashMap.class);
        RxSPTool.putString(App.Companion.getContext(), " Updatedpackage", (String) map.get("package"));
        AllUtlis allUtlis = AllUtlis.INSTANCE;
        AppManager appManager = AppManager.getAppManager();
        Intrinsics.checkExpressionValueIsNotNull(appManager, "AppManager.getAppManager()");
        Activity currentActivity = appManager.getCurrentActivity();
        if (currentActivity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(currentActivity, "AppManager.getAppManager().currentActivity!!");
        // Open the app if it is already installed, otherwise download its APK
        if (allUtlis.isInstallApp(currentActivity, (String) map.get("package"))) {
            AllUtlis allUtlis2 = AllUtlis.INSTANCE;
            AppManager appManager2 = AppManager.getAppManager();
            Intrinsics.checkExpressionValueIsNotNull(appManager2, "AppManager.getAppManager()");
            allUtlis2.launchApp(appManager2.getCurrentActivity(), (String) map.get("package"));
            return;
        }
        UpdatedApk.Companion.get().download((String) map.get("download"), AllUtlis.INSTANCE.getApkFile(), AllUtlis.INSTANCE.getApkName(), new CallWebView$initView$10$1(), null);
    }
}
