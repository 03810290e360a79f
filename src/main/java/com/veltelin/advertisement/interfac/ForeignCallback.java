package com.veltelin.advertisement.interfac;

import com.veltelin.advertisement.enty.AdaveData;

/**
 * The app's side of an ad load; override what is needed, the rest does nothing.
 */
public class ForeignCallback {
    /**
     * A class, not an interface, so callers can pass a subclass overriding only the events they
     * need.
     */
    public void onAdShow() {
    }

    public void show(AdaveData data) {
    }

    public void onError(int code, String message) {
    }

    public void onVideoError() {
    }

    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
    }

    public void onVideoComplete() {
    }

    public void onAdClose() {
    }
}
