/*
 * Receives the result of loading a reward video for GameActivity. A loaded ad is handed to the
 * activity and given a playback listener; a failure is logged and shown as a toast.
 */
package com.evrenix.sdkdemo.app.came.activity

import android.util.Log
import android.widget.Toast
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

//激励视频广告加载回调
class RewardVideoLoadListener(val activity: GameActivity) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, message: String) {
        Log.e("sampledev", "reward video load error: $code $message")
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Keeps the loaded ad for the show button and attaches the playback listener.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        activity.mttRewardVideoAd = ad
        ad.setRewardAdInteractionListener(RewardVideoInteractionListener(this))
    }

    /**
     * Caching needs no action, because the ad is already stored when it loads.
     */
    override fun onRewardVideoCached() {}
}
