/*
 * Opens the given ad's dislike dialog when the attached view is clicked, and does nothing when the
 * dialog is null.
 */
package com.evrenix.sdkdemo.app.came.activity

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike

/** 广告的Dislike逻辑  */
internal class DislikeClickListener(private val dislike: TTAdDislike?) : View.OnClickListener {
    override fun onClick(view: View) {
        dislike?.let {
            it.showDislikeDialog()
        }
    }
}
