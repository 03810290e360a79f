// Stand-in for the Pangolin dislike dialog (not the real SDK): a list of reasons; picking one or cancelling is reported.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The reasons are a fixed list here, while the real dislike dialog shows reasons supplied with the
 * ad.
 */
public class TTAdDislike {
    private static final String[] REASONS = {"不感兴趣", "内容重复", "广告太多"};
    private final Activity activity;
    private DislikeInteractionCallback callback;

    TTAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback c) {
        callback = c;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(activity)
                .setItems(REASONS, (d, which) -> {
                    if (callback != null) callback.onSelected(which, REASONS[which]);
                })
                .setOnCancelListener(d -> {
                    if (callback != null) callback.onCancel();
                })
                .show();
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);
        void onCancel();
    }
}
