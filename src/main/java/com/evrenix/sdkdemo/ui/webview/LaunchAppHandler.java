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

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.HashMap;

final class LaunchAppHandler implements BridgeHandler {
    public static final LaunchAppHandler instance = new LaunchAppHandler();

    LaunchAppHandler() {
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
        UpdatedApk.Companion.get().download((String) map.get("download"), AllUtlis.INSTANCE.getApkFile(), AllUtlis.INSTANCE.getApkName(), new ApkDownloadListener(), null);
    }
}
