/*
 * Wraps an optional caller callback. On a response with code 0 it first copies data.mycoin into
 * the shared session coin, then forwards every response and error to the wrapped callback, if one
 * was given.
 */
package com.evrenix.sdkdemo.http

import core.base.app.account.SessionHolder
import com.evrenix.sdkdemo.enty.http.users.MemberSing
import com.evrenix.sdkdemo.interfaces.RequestCall

class MemberSingResultCallback(private val call: RequestCall<MemberSing.Response>?) :RequestCall<MemberSing.Response>(){
    override fun onNext(v: MemberSing.Response) {
        // A non-zero code leaves the session untouched but is still forwarded below.
        if(v.code==0){
            // Because this runs before forwarding, the wrapped callback already sees the new coin
            // value in SessionHolder.session.
            SessionHolder.session.coin = v.data.mycoin
        }
        call?.onNext(v)
    }

    override fun onError(t: Throwable) {
       call?.onError(t)
    }
}
