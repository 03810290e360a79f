/*
 * Last step of the bind chain: on code 0 it marks the session user as bound and saves it, then
 * forwards the response to call either way; errors are forwarded unchanged.
 */
package com.evrenix.sdkdemo.http

import core.base.app.account.SessionHolder

import com.evrenix.sdkdemo.enty.http.users.BindWx
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.HandelUser

class BindWxResultCallback( private val call : RequestCall<BindWx.Response>? ) : RequestCall<BindWx.Response>() {

    override fun onError(t: Throwable) { call?.onError(t) }

    override fun onNext(v: BindWx.Response) {
        if ( v.code == 0 ) {
            SessionHolder.session.userInfo.bindwx = 1
            HandelUser.get().saveUser( SessionHolder.session.userInfo )
        }
        call?.onNext(v)
    }

}
