/*
 * Shows a short toast for each reward video event: show, bar click, close, completion and reward
 * verification. The toasts use the activity's context, reached through the RewardVideoLoadListener
 * given to the constructor, so this listener holds no direct activity reference. Video errors and
 * skips are ignored.
 */
package com.evrenix.sdkdemo.app.came.activity

import android.widget.Toast
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

//激励视频广告交互回调
class RewardVideoInteractionListener(private val loadListener: RewardVideoLoadListener) :
    TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        Toast.makeText(loadListener.activity.context, "rewardVideoAd show", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onAdVideoBarClick() {
        Toast.makeText(
            loadListener.activity.context,
            "rewardVideoAd bar click",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onAdClose() {
        Toast.makeText(loadListener.activity.context, "rewardVideoAd close", Toast.LENGTH_SHORT)
            .show()
    }

    //视频播放完成回调
    override fun onVideoComplete() {
        Toast.makeText(
            loadListener.activity.context,
            "rewardVideoAd complete",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A playback error produces no toast; skips are handled the same way below.
     */
    override fun onVideoError() {}

    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String) {
        // All three values are shown as received; for example true, 1 and coins give "verify:true
        // amount:1 name:coins".
        Toast.makeText(
            loadListener.activity.context, "verify:" + rewardVerify + " amount:" +
                    rewardAmount + " name:" + rewardName, Toast.LENGTH_SHORT
        ).show()
    }

    override fun onSkippedVideo() {}
}
