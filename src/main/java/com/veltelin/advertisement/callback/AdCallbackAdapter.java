package com.veltelin.advertisement.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.veltelin.advertisement.data.AdData;
import com.veltelin.advertisement.data.AdRequest;

import java.util.List;

/**
 * What an adapter reports back: load failure, a loaded (or rendered) ad, a closed splash. The
 * playback hooks are called by AdShower while a video plays; they do nothing unless overridden.
 */
public abstract class AdCallbackAdapter {
    /**
     * Called when a load fails, with the request that failed.
     */
    public abstract void loadAd(int code, String message, AdRequest request);

    /**
     * The loaded or rendered ad is held in data's shower.
     */
    public abstract void show(AdData data);

    public abstract void onClose(AdData data);

    /**
     * Receives the loaded express ads; ignored unless overridden.
     */
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
    }

    public void onAdShow() {
    }

    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
    }

    public void onVideoError() {
    }

    public void onVideoComplete() {
    }

    public void onAdClose() {
    }
}
