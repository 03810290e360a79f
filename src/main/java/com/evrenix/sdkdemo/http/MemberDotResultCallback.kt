/*
 * Logs the outcome of a MemberDot request and tags each line with the value given at construction,
 * so separate calls can be told apart. Neither success nor failure is passed any further.
 */
package com.evrenix.sdkdemo.http

import com.orhanobut.logger.Logger
import com.evrenix.sdkdemo.enty.http.base.MemberDot
import com.evrenix.sdkdemo.interfaces.RequestCall

class MemberDotResultCallback(private val value: String) : RequestCall<MemberDot.Response>() {
    override fun onNext(v: MemberDot.Response) {
        Logger.e("testerDadian  $value ------####    ${v.code}  ---- ${v.msg}")
    }

    override fun onError(t: Throwable) {

        Logger.e("testerDadian  $value ------####    ---- ${t.message}")
    }
}
