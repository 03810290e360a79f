package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import com.evrenix.sdkdemo.enty.http.base.AppUpdate;
import com.evrenix.sdkdemo.interfaces.OnDownloadListener;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.AppManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00003\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0014\u0010\u0002\u001a\u00020\u00032\n\u0010\u0004\u001a\u00060\u0005j\u0002`\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\u00032\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\u0010\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u000fH\u0016\u00a8\u0006\u0010"}, d2 = {"com/evrenix/sdkdemo/ui/webview/CallWebView$initView$10$1", "Lcom/evrenix/sdkdemo/interfaces/OnDownloadListener;", "onDownloadFailed", "", "e", "Ljava/lang/Exception;", "Lkotlin/Exception;", "onDownloadStart", "data", "Lcom/evrenix/sdkdemo/enty/http/base/AppUpdate$Data;", "onDownloadSuccess", "file", "Ljava/io/File;", "onDownloading", "progress", "", "app_defauRelease"}, k = 1, mv = {1, 1, 15})
public final class CallWebView$initView$10$1 implements OnDownloadListener {
    @Override
    public void onDownloading(int progress) {
    }

    CallWebView$initView$10$1() {
    }

    @Override
    public void onDownloadSuccess(@NotNull File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        AllUtlis allUtlis = AllUtlis.INSTANCE;
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        if (currentActivity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(currentActivity, "AppManager.getAppManager().currentActivity!!");
        String path = file.getPath();
        Intrinsics.checkExpressionValueIsNotNull(path, "file.path");
        allUtlis.InstallAPK(currentActivity, path);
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
