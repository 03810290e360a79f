/*
 * Handles a bridge call whose data is a JSON object with "package" and "download" keys. It records
 * the package name in shared preferences, then opens that app if it is installed. Otherwise it
 * downloads the APK from the given URL, and ApkDownloadListener installs it when done. One shared
 * instance serves every call, and the bridge callback is not invoked on either branch.
 */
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

import java.util.HashMap;

final class LaunchAppHandler implements BridgeHandler {
    public static final LaunchAppHandler instance = new LaunchAppHandler();

    LaunchAppHandler() {
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        // Gson parses into a HashMap, so both values are cast to String; a missing key gives null.
        HashMap map = new Gson().fromJson(data, HashMap.class);
        RxSPTool.putString(App.Companion.getContext(), " Updatedpackage", (String) map.get("package"));
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        if (currentActivity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(currentActivity, "AppManager.getAppManager().currentActivity!!");
        // Open the app if it is already installed, otherwise download its APK
        if (AllUtlis.INSTANCE.isInstallApp(currentActivity, (String) map.get("package"))) {
            AllUtlis.INSTANCE.launchApp(currentActivity, (String) map.get("package"));
            return;
        }
        UpdatedApk.Companion.get().download((String) map.get("download"), AllUtlis.INSTANCE.getApkFile(), AllUtlis.INSTANCE.getApkName(), new ApkDownloadListener(), null);
    }
}
