/*
 * Decides whether to offer an update from an app-update response. On code 0 it checks the server
 * version against the installed one, shows UpdateApkDialog wired to the download listener, and
 * records the offered version and a flag in AllRequest and in shared preferences. Errors are
 * ignored.
 */
package com.evrenix.sdkdemo.http

import android.content.Context

import com.config.configure.utlis.RxSPTool
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.dialog.UpdateApkDialog
import com.evrenix.sdkdemo.enty.http.base.AppUpdate
import com.evrenix.sdkdemo.interfaces.OnDownloadListener
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.UpdatedApk

class AppUpdateResultCallback( private val context: Context,private val call: OnDownloadListener ) : RequestCall<AppUpdate.Response>() {

    override fun onError(t: Throwable) {}

    override fun onNext(v: AppUpdate.Response) {
        if ( v.code == 0  ){

            // an update with mstup 2 is offered only once per version
            if ( v.data!!.mstup == 2 && AllRequest.vs == UpdatedApk.get().versionName2float( v.data!!.ver ) && AllRequest.ty == 1 ) return

            // If contrastVersion returns false, nothing is shown and nothing is stored.
            if ( UpdatedApk.get().contrastVersion( v.data!!.ver ) ) {
                UpdateApkDialog( context ).apply {
                    // Inside apply this context is the dialog's own property, set to the update
                    // data, not the Context parameter.
                    context = v.data!!
                    this@apply.call = this@AppUpdateResultCallback.call
                }.show()
                // Setting vs and ty to 1 is what lets the mstup 2 check above return early for the
                // same version on a later response; the two preference writes store the same pair.
                AllRequest.vs = UpdatedApk.get().versionName2float(v.data!!.ver)
                AllRequest.ty = 1
                RxSPTool.putFloat(App.context,"updetaV", UpdatedApk.get().versionName2float( v.data!!.ver ) )

                RxSPTool.putInt(App.context,"updeta", 1 )
            }

        }
    }
}
