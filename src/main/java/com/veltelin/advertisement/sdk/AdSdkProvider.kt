/*
 * initAdSdk is synchronized and sets started only after TTAdSdk.init returns, so init runs once
 * even with concurrent callers; if it throws, started stays false and the next call tries again.
 */
package com.veltelin.advertisement.sdk

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the Pangolin ad SDK once and hands out its manager.
 */
class AdSdkProvider private constructor() {

    private var started = false

    @Synchronized
    fun initAdSdk(context: Context) {
        if (started) return
        TTAdSdk.init(context)
        started = true
    }

    fun getAdManager(): TTAdManager = TTAdSdk.getAdManager()

    companion object {
        private val instance = AdSdkProvider()

        fun getInstance(): AdSdkProvider = instance
    }
}
