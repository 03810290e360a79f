/*
 * Passes each reply and error straight to the optional wrapped callback, with no toast and no
 * state change. A null callback drops them.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.ShareInvita
import com.evrenix.sdkdemo.interfaces.RequestCall

class ShareInvitaResultCallback internal constructor(private val call: RequestCall<ShareInvita.Response>?) : RequestCall<ShareInvita.Response>() {

    @Throws(Exception::class)
    override fun onNext(v: ShareInvita.Response) {
        call?.onNext(v)
    }

    override fun onError(t: Throwable) {
        call?.onError(t)
    }
}
