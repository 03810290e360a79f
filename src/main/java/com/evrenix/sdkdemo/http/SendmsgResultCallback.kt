/*
 * Shows a toast when a verification code is sent and passes every reply and error to the optional
 * wrapped callback. Errors also show a failure toast.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Sendmsg
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis

class SendmsgResultCallback internal constructor(private val call: RequestCall<Sendmsg.Response>?) : RequestCall<Sendmsg.Response>() {

    @Throws(Exception::class)
    override fun onNext(v: Sendmsg.Response) {
        if (v.code == 0) {
            AllUtlis.showToast("验证码发送成功，请注意查收")
        }
        // This runs whatever the code is, so the callback must check code itself.
        call?.onNext(v)
    }

    override fun onError(t: Throwable) {
        AllUtlis.showToast("发送验证码失败")
        call?.onError(t)
    }

    override fun onAction() {}
}
