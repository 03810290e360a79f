package com.evrenix.sdkdemo.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.evrenix.sdkdemo.enty.http.base.AppUpdate
import com.evrenix.sdkdemo.interfaces.OnDownloadListener
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.UpdatedApk
import com.veltelin.mvvm.base.AppManager

/**
 * Offers an app update. Not a Dialog subclass: `context` here is the update data (the caller
 * assigns it inside apply), the window is an AlertDialog.
 */
class UpdateApkDialog(private val host: Context) {
    /**
     * Set context before show(). Set call before the update button is pressed, because it is
     * unwrapped with !!.
     */
    var context: AppUpdate.Data? = null
    var call: OnDownloadListener? = null

    fun show() {
        // With no update data, nothing is shown.
        val data = context ?: return
        // a dialog window needs an activity
        val activity = host as? Activity ?: AppManager.getAppManager().currentActivity ?: return
        // mstup 2 is an optional update; any other value is forced
        val optional = data.mstup == 2
        // A forced update cannot be dismissed by back or an outside tap.
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 " + data.ver)
            .setMessage(data.content)
            .setCancelable(optional)
            .setPositiveButton("更新") { _, _ ->
                UpdatedApk.get().download(data.url, AllUtlis.apkFile, AllUtlis.apkName, call!!, data)
            }
        // The cancel button exists only for optional updates.
        if (optional) builder.setNegativeButton("取消", null)
        builder.show()
    }
}
