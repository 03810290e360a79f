/*
 * Takes the poster bitmap produced for a share request and sends it through the Umeng share API to
 * one of two WeChat targets, chosen by the page's data string. The share result goes to a listener
 * from CallWebView.getUMCall, which is given the page's callback function. onFail does nothing, so
 * a failed poster leaves the page without a reply.
 */
package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;
import android.graphics.Bitmap;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.evrenix.sdkdemo.produce.Produce;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.veltelin.mvvm.base.AppManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SharePosterListener implements Produce.Listener {
    final ShareWxHandler handler;
    final String data;
    final CallBackFunction function;

    @Override
    public void onFail() {
    }

    SharePosterListener(ShareWxHandler handler, String data, CallBackFunction function) {
        this.handler = handler;
        this.data = data;
        this.function = function;
    }

    @Override
    public void onSuccess(@NotNull String path, @NotNull Bitmap b, int width, int height) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(b, "b");
        // The bitmap is rescaled to the width and height reported by Produce before it is wrapped
        // in the share image.
        Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        UMImage thumb = new UMImage(activity, bitmap);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        // "1" shares to WeChat Moments, anything else to a WeChat chat
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        // equals is called on data itself, so a null data string throws a NullPointerException
        // here.
        if (this.data.equals("1")) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        new ShareAction(activity).setPlatform(platform).withText("hello").withMedia(thumb).setCallback(this.handler.callWebView.getUMCall(this.function)).share();
    }
}
