/*
 * Wraps an optional caller callback. For a code-0 response it stores data.coin in the shared
 * session, then forwards each response and error to the wrapped callback.
 */
package com.evrenix.sdkdemo.http

import core.base.app.account.SessionHolder
import com.evrenix.sdkdemo.enty.http.gold.Mycoin
import com.evrenix.sdkdemo.interfaces.RequestCall

class MyCoinResultCallback(private val call: RequestCall<Mycoin.Response>?) : RequestCall<Mycoin.Response>() {
    override fun onNext(v: Mycoin.Response) {
        if(v.code==0){
           // data!! throws if a code-0 response carries no data, and in that case the wrapped
           // callback is never reached.
           SessionHolder.session.coin = v.data!!.coin
        }
        call?.onNext(v)
    }

    override fun onError(t: Throwable) {
        call?.onError(t)
    }

}
