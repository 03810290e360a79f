/*
 * show displays one loaded ad, choosing in a fixed order: reward video, full-screen video,
 * interstitial express ad, then a plain view, so if several were set only the first in that order
 * appears. For the two video kinds it attaches an interaction listener before showing, and that
 * listener relays show, close, completion, error and reward events to adListener while dropping
 * bar clicks and skips. adListener is read when each event fires, so replacing it after show
 * changes who gets later events.
 */
package com.veltelin.advertisement.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.veltelin.advertisement.callback.AdCallbackAdapter;

/**
 * Holds what an adapter loaded for one request and shows it. Video playback events are forwarded
 * to the listener.
 */
public class AdShower {
    /**
     * Set through AdAdapter.setCallback; it may be null, so each relay checks it.
     */
    private AdCallbackAdapter adListener;
    private TTNativeExpressAd expressAd;
    private View view;
    private TTRewardVideoAd rewardVideoAd;
    private TTFullScreenVideoAd fullScreenAd;

    public AdCallbackAdapter getAdListener() {
        return adListener;
    }

    public void setAdListener(AdCallbackAdapter adListener) {
        this.adListener = adListener;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setRewardVideoAd(TTRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    public void setFullScreenAd(TTFullScreenVideoAd fullScreenAd) {
        this.fullScreenAd = fullScreenAd;
    }

    /**
     * Videos and interstitials play over the activity; banner, news and splash views replace the
     * container's content (container may be null for the others).
     */
    public void show(ViewGroup container, Activity activity) {
        if (rewardVideoAd != null) {
            // Attached before showRewardVideoAd so events raised by the showing have a receiver.
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (adListener != null) adListener.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdClose() {
                    if (adListener != null) adListener.onAdClose();
                }

                @Override
                public void onVideoComplete() {
                    if (adListener != null) adListener.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    if (adListener != null) adListener.onVideoError();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (adListener != null) adListener.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            rewardVideoAd.showRewardVideoAd(activity);
        } else if (fullScreenAd != null) {
            // This listener has no reward callback, so onRewardVerify only ever comes from the
            // reward-video path.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (adListener != null) adListener.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdClose() {
                    if (adListener != null) adListener.onAdClose();
                }

                @Override
                public void onVideoComplete() {
                    if (adListener != null) adListener.onVideoComplete();
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        } else if (expressAd != null) {
            // No interaction listener is attached here, so no playback events reach adListener for
            // this kind.
            expressAd.showInteractionExpressAd(activity);
        } else if (view != null && container != null) {
            ViewParent parent = view.getParent();
            // A View can have only one parent and addView throws if it already has one, so it is
            // detached first; this lets the same view be shown again in another container.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // Clears whatever the container held, such as an earlier ad.
            container.removeAllViews();
            container.addView(view);
        }
    }
}
