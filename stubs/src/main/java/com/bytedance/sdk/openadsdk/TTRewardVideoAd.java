// Stand-in for the Pangolin reward video (not the real SDK): "plays" by posting show, complete, reward verify and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i("TTAdSdk", "reward video " + slot.getCodeId() + " on " + activity.getClass().getSimpleName());
        TTAdNative.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            l.onAdShow();
            l.onVideoComplete();
            // rewardVerify is always true here, and onAdVideoBarClick, onVideoError and
            // onSkippedVideo are never called; the real SDK reports the outcome of its reward
            // check, which can be false.
            l.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName());
            l.onAdClose();
        });
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Log.i("TTAdSdk", "reward video scene " + scene + " " + sceneName);
        showRewardVideoAd(activity);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
    }
}
