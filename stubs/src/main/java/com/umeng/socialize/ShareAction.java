// Stand-in for the Umeng share action (not the real SDK): keeps and logs each share; WeChat is not installed here, so it fails.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    /** "share <platform> <text> <image>" per share. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        String entry = "share " + platform + " " + text + " " + media;
        events.add(entry);
        Log.i("ShareAction", entry + " from " + (activity == null ? "null" : activity.getClass().getSimpleName()));
        UMShareListener l = listener;
        SHARE_MEDIA p = platform;
        // Unlike the Umeng SDK, which hands the share to the chosen app, nothing is opened here:
        // it only posts onStart then onError, and onResult or onCancel never come.
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onError(p, new Throwable("WeChat is not installed"));
        });
    }
}
