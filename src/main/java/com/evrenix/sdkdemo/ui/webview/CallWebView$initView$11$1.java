package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;
import android.graphics.Bitmap;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.produce.Produce;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.veltelin.mvvm.base.AppManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0'\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J(\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a8\u0006\f"}, d2 = {"com/evrenix/sdkdemo/ui/webview/CallWebView$initView$11$1", "Lcom/evrenix/sdkdemo/produce/Produce$Listener;", "onFail", "", "onSuccess", "path", "", "b", "Landroid/graphics/Bitmap;", "width", "", "height", "app_defauRelease"}, k = 1, mv = {1, 1, 15})
public final class CallWebView$initView$11$1 implements Produce.Listener {
    final /* synthetic */ CallWebView$initView$11 this$0;
    final /* synthetic */ String $data;
    final /* synthetic */ CallBackFunction $function;

    @Override
    public void onFail() {
    }

    CallWebView$initView$11$1(CallWebView$initView$11 $outer, String $data, CallBackFunction $function) {
        this.this$0 = $outer;
        this.$data = $data;
        this.$function = $function;
    }

    @Override
    public void onSuccess(@NotNull String path, @NotNull Bitmap b, int width, int height) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(b, "b");
        Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
        AppManager appManager = AppManager.getAppManager();
        Intrinsics.checkExpressionValueIsNotNull(appManager, "AppManager.getAppManager()");
        Activity activity = appManager.getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        UMImage thumb = new UMImage(activity, bitmap);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        // "1" shares to WeChat Moments, anything else to a WeChat chat
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        if (this.$data.equals("1")) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        AppManager appManager2 = AppManager.getAppManager();
        Intrinsics.checkExpressionValueIsNotNull(appManager2, "AppManager.getAppManager()");
        new ShareAction(appManager2.getCurrentActivity()).setPlatform(platform).withText("hello").withMedia(thumb).setCallback(this.this$0.this$0.getUMCall(this.$function)).share();
    }
}
