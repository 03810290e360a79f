package com.evrenix.sdkdemo.http

import c.h.a.j_2
import com.evrenix.sdkdemo.enty.http.base.MemberDot
import com.evrenix.sdkdemo.interfaces.RequestCall

/**
 * Logs the outcome tagged with the given value; results go nowhere else.
 */
class AllRequestMemberDotClosure2(private val value: String) : RequestCall<MemberDot.Response>() {
    override fun onNext(v: MemberDot.Response) {
        j_2.b("testerDadian  $value ------####    ${v.code}  ---- ${v.msg}")
    }

    override fun onError(t: Throwable) {

        j_2.b("testerDadian  $value ------####    ---- ${t.message}")
    }
}
