/*
 * A demo screen that loads three kinds of ads through one TTAdNative instance. A reward video is
 * preloaded on start and played from a button. An interstitial express ad is rendered and then
 * shows itself when rendering succeeds. A native ad is inflated into the banner container.
 * initData must run first because it creates mTTAdNative, which every load method dereferences
 * with !!. After that, SDK callbacks drive the flow: load listeners store or inflate the ad,
 * bindAdListener and setAdData attach interaction handlers, and most events end in a toast, while
 * mTTAd and mttRewardVideoAd hold ads between load and show.
 */
package com.evrenix.sdkdemo.app.came.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.evrenix.cydfh.R
import com.evrenix.cydfh.databinding.GameActivityBinding
import com.evrenix.sdkdemo.app.came.model.GameViewModel
import com.veltelin.mvvm.base.BaseActivity

class GameActivity : BaseActivity<GameActivityBinding, GameViewModel>() {

    /**
     * Holds the activity itself, because inside the anonymous listeners below this refers to the
     * listener object, not the activity.
     */
    var context: GameActivity = this

    /**
     * The reward video that is ready to show. This class only reads and clears it, setting it to
     * null right after showRewardVideoAd so the button never plays the same ad twice.
     */
    internal var mttRewardVideoAd: TTRewardVideoAd? = null


    override fun initVariableId(): Int {
        return 1
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game
    }

    /**
     * Turns true on the first onDownloadActive callback, and this class never resets it.
     */
    private var mHasShowDownloadActive = false

    /**
     * The current interstitial express ad. Any previous one is destroyed before it is replaced,
     * and the last one is destroyed in onDestroy.
     */
    private var mTTAd: TTNativeExpressAd? = null

    /**
     * Created in initData. All three load methods dereference it with !!, so none of them may run
     * before initData.
     */
    private var mTTAdNative: TTAdNative? = null

    /**
     * Picking a dislike reason empties the banner container, which removes the ad view that
     * setAdData filled. When getDislikeDialog returns null, the click listener is still attached
     * and simply does nothing.
     */
    private fun bindDislikeAction(ad: TTNativeAd, dislikeView: View) {
        var dislikeDialog = ad.getDislikeDialog(this)

        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(object :
                TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String) {
                    binding.bannerContainer.removeAllViews()
                }

                override fun onCancel() {}
            })
        }

        dislikeView.setOnClickListener(DislikeClickListener(dislikeDialog))
    }

    /**
     * Fills the inflated native_ad layout from nativeAd (title, description, first image, icon and
     * action button), then registers the views with the SDK so clicks and impressions reach the
     * toasts in the listener below.
     */
    private fun setAdData(nativeView: View, nativeAd: TTNativeAd) {

        nativeView.findViewById<TextView>(R.id.tv_native_ad_title).text = nativeAd.title
        nativeView.findViewById<TextView>(R.id.tv_native_ad_desc).text = nativeAd.description

        val imgDislike = nativeView.findViewById<ImageView>(R.id.img_native_dislike)
        this.bindDislikeAction(nativeAd, imgDislike)

        //有图片时加载第一张图片
        if (nativeAd.imageList != null && !nativeAd.imageList.isEmpty()) {
            // Only the first image is loaded, and only when it is marked valid; otherwise the
            // image view keeps whatever the layout gives it.
            val image = nativeAd.imageList[0]
            if (image != null && image.isValid) {
                val imageView = nativeView
                    .findViewById<ImageView>(R.id.iv_native_image)
                Glide.with(this).load(image.imageUrl).into(imageView)
            }
        }

        //可以被点击的view
        val clickViews: MutableList<View> = ArrayList()
        // The whole ad view counts as a clickable area, kept separate from the creative button
        // list.
        clickViews.add(nativeView)

        // 触发创意广告的view
        val creativeViews: MutableList<View> = ArrayList()

        val icon = nativeAd.icon
        if (icon != null && icon.isValid) {
            val imageView = nativeView
                .findViewById<ImageView>(R.id.iv_native_icon)
            Glide.with(this).load(icon.imageUrl).into(imageView)
        }
        val btnCreative = nativeView.findViewById<Button>(R.id.btn_native_creative)

        // The button follows the interaction type. Type 5 shows call text, and 2 or 3 show details
        // text. Type 4 keeps the layout's label and passes this activity for app downloads. Any
        // other value hides the button and shows an error toast.
        when (nativeAd.interactionType) {
            5 -> {
                btnCreative.visibility = View.VISIBLE
                btnCreative.text = "立即拨打"
            }
            4 -> {
                nativeAd.setActivityForDownloadApp(this)
                btnCreative.visibility = View.VISIBLE
            }
            2, 3 -> {
                btnCreative.visibility = View.VISIBLE
                btnCreative.text = "查看详情"
            }
            else -> {
                btnCreative.visibility = View.GONE
                Toast.makeText(context, "交互类型异常", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The button is added as a creative view in every branch, even when hidden. The
        // registration below pairs the whole view as the click area, this button as the creative
        // area and imgDislike as the dislike view.
        creativeViews.add(btnCreative)

        // 注册广告的点击事件
        nativeAd.registerViewForInteraction(
            nativeView as ViewGroup, clickViews, creativeViews, imgDislike,
            object : TTNativeAd.AdInteractionListener {
                // Each callback skips its toast when the ad is null.
                override fun onAdClicked(view: View, ad: TTNativeAd?) {
                    ad?.let {
                        Toast.makeText(
                            context,
                            "广告" + it.title + "被点击",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {
                    ad?.let {
                        Toast.makeText(
                            context,
                            "广告" + it.title + "被创意按钮被点击",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    ad?.let {
                        Toast.makeText(
                            context,
                            "广告" + it.title + "展示",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }


    /**
     * Requests one native ad with a 600 by 257 accepted image size and shows it in
     * bannerContainer.
     */
    private fun loadNativeAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_NATIVE_AD_CODE_ID") //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(600, 257)
            .setNativeAdType(1)
            .setAdCount(1) //请求广告数量
            .build()
        mTTAdNative!!.loadNativeAd(adSlot, object : TTAdNative.NativeAdListener {
            override fun onError(code: Int, message: String) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            override fun onNativeAdLoad(ads: List<TTNativeAd>) {
                // Only the first ad in the list is used, matching the single ad requested.
                if (ads[0] == null) {
                    return
                }
                val nativeView = LayoutInflater.from(context)
                    .inflate(R.layout.native_ad, binding.bannerContainer, false)
                if (nativeView == null) {
                    return
                }
                // Clearing first keeps at most one native ad view in the container across repeated
                // banner clicks.
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(nativeView)

                //绑定数据到自定义的布局
                setAdData(nativeView, ads[0])
            }
        })
    }

    //设置插屏广告的交互监听和下载监听
    fun bindAdListener(ad: TTNativeExpressAd) {
        // Only onRenderSuccess acts. It is what shows the interstitial, so a render failure leaves
        // the ad unshown with no message.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {}

            override fun onRenderFail(view: View, msg: String, code: Int) {}

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Shows the interstitial only once rendering succeeds; render() in loadInteractionAd
                // triggers this callback, and mTTAd is set before render() is called.
                mTTAd!!.showInteractionExpressAd(context)
            }

            override fun onAdDismiss() {}
        })
        //仅下载类广告设置下载监听
        if (ad.interactionType != 4) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                // The guard lets the flag change only on the first progress report.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onInstalled(fileName: String, appName: String) {}
            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
        })
    }

    /**
     * Order matters here: mTTAdNative is created before the buttons can trigger loads and before
     * the reward video preload at the end.
     */
    override fun initData() {
        super.initData()
        //ViewModel和View的绑定
        model.setData(this, binding)

        //step1:获取TTAdManager
        val ttAdManager = TTAdSdk.getAdManager()
        //step2:创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(applicationContext)
        //step3:申请部分权限
        ttAdManager.requestPermissionIfNecessary(this)

        binding.btnRewardShow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //已加载广告时展示
                mttRewardVideoAd?.let {
                    //展示广告，并传入广告展示的场景
                    it.showRewardVideoAd(context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                    mttRewardVideoAd = null
                } ?: {
                    loadRewardVideo()
                    Toast.makeText(context, "请先加载广告", Toast.LENGTH_SHORT).show()
                }()
            }
        })


        // This button starts the interstitial express ad load, and the ad shows itself once
        // rendered.
        binding.btnReward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadInteractionAd()
            }
        })

        // The banner button loads a native ad into the banner container.
        binding.btnBanner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadNativeAd()
            }
        })

        // Preloads a reward video on start so the show button may already have one ready.
        loadRewardVideo()
    }

    /**
     * 加载激励视频
     */
    fun loadRewardVideo() {
        // Logs the SDK version at error level under the sampledev tag on every load.
        Log.e("sampledev", TTAdSdk.getAdManager().getSDKVersion())

        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setRewardName("金币") // 奖励的名称
            .setRewardAmount(1) //奖励的数量
            .setUserID("user123") //用户id
            .setOrientation(2) //期望视频的播放方向
            .setMediaExtra("media_extra") //用户透传的信息
            .build()

        //加载广告
        mTTAdNative!!.loadRewardVideoAd(
            adSlot,
            RewardVideoLoadListener(this)
        ) // TTAdNative.RewardVideoAdListener
    }

    /**
     * 加载插屏广告
     */
    fun loadInteractionAd() {
        // Requests a single interstitial express ad, which is shown from onRenderSuccess in
        // bindAdListener, not here.
        var adSlot = AdSlot.Builder()
            .setCodeId("YOUR_INTERACTION_AD_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .build()

        mTTAdNative!!.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                if (ads == null || ads.size == 0) {
                    return
                }
                // Destroying the previous ad before replacing it means only one interstitial is
                // held at a time.
                mTTAd?.destroy()
                mTTAd = ads[0]
                // The listeners are bound before render() because the render result arrives
                // through them, and onRenderSuccess is what shows the ad.
                bindAdListener(mTTAd!!)
                mTTAd!!.render()
            }

        })
    }

    /**
     * Only the interstitial in mTTAd is destroyed here, before the activity's own teardown.
     */
    override fun onDestroy() {
        mTTAd?.destroy()
        super.onDestroy()
    }
}
