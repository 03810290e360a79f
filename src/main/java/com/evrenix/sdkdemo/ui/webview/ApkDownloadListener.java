/*
 * Receives the outcome of an APK download started from the web page. Once the file is on disk, it
 * asks AllUtlis to install it from whichever activity is in front. The start callback shows a
 * toast, and the progress and failure callbacks do nothing.
 */
package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import com.evrenix.sdkdemo.enty.http.base.AppUpdate;
import com.evrenix.sdkdemo.interfaces.OnDownloadListener;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.AppManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

public final class ApkDownloadListener implements OnDownloadListener {
    @Override
    public void onDownloading(int progress) {
    }

    ApkDownloadListener() {
    }

    @Override
    public void onDownloadSuccess(@NotNull File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        // With no activity in front, throwNpe raises a NullPointerException and the install is not
        // attempted.
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        if (currentActivity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(currentActivity, "AppManager.getAppManager().currentActivity!!");
        String path = file.getPath();
        Intrinsics.checkExpressionValueIsNotNull(path, "file.path");
        AllUtlis.INSTANCE.InstallAPK(currentActivity, path);
    }

    @Override
    public void onDownloadStart(@Nullable AppUpdate.Data bean) {
        AllUtlis.INSTANCE.showToast("正在下载，请稍后...");
    }

    @Override
    public void onDownloadFailed(@NotNull Exception e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }
}
