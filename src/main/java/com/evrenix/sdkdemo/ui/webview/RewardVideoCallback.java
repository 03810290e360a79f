/*
 * Listens to one rewarded video ad load and turns its events into JSON bridge replies. Load
 * errors, playback errors and the reward check each send a code and a fixed message, while showing
 * and impressions only record analytics. The AdRequest built by RewardVideoHandler is shared
 * through the Ref holder, so its activity can be read when the ad is shown.
 */
package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.http.AllRequest;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.veltelin.advertisement.display.AdShower;
import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.enty.AdaveData;
import com.veltelin.advertisement.interfac.ForeignCallback;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class RewardVideoCallback extends ForeignCallback {
    final Ref.ObjectRef<AdRequest> excitation;
    final CallBackFunction function;

    RewardVideoCallback(Ref.ObjectRef<AdRequest> objectRef, CallBackFunction callBackFunction) {
        this.excitation = objectRef;
        this.function = callBackFunction;
    }

    @Override
    public void onAdShow() {
        Tracking.setEvent("event_1");
        AllRequest.Companion.get().memberDot("watchmotivideo", "");
    }

    @Override
    public void show(AdaveData adData) {
        // Only ad type 0 is shown and logged; any other type is silently ignored here.
        if (adData.getAdType() == 0) {
            AdShower ad = adData.getAd();
            Activity activity = this.excitation.element.getActivity();
            // A missing activity throws before the ad is shown or any event is logged.
            if (activity == null) {
                throw new NullPointerException();
            }
            ad.show(null, activity);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", AppLog.getDid());
            hashMap.put("type", String.valueOf(adData.getStatus()));
            MobclickAgent.onEvent(this.excitation.element.getActivity(), "showAwardVideo", hashMap);
        }
    }

    @Override
    public void onError(int code, String message) {
        HashMap hashMap = new HashMap();
        // The loader's own error code is passed through unchanged, unlike the fixed codes below.
        hashMap.put("code", Integer.valueOf(code));
        hashMap.put("message", "获取视频失败");
        this.function.onCallBack(new Gson().toJson(hashMap));
    }

    @Override
    public void onVideoError() {
        HashMap hashMap = new HashMap();
        hashMap.put("code", -1);
        hashMap.put("message", "视频播放失败");
        this.function.onCallBack(new Gson().toJson(hashMap));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        HashMap hashMap = new HashMap();
        // A verified reward replies with 200 and a failed one with -2, so the page can tell both
        // apart from the -1 playback failure.
        if (rewardVerify) {
            hashMap.put("code", 200);
            hashMap.put("message", "视频播放完毕");
        } else {
            hashMap.put("code", -2);
            hashMap.put("message", "奖励发放失败");
        }
        this.function.onCallBack(new Gson().toJson(hashMap));
    }
}
