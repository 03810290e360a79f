package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Coinlist

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

/**
 * The request must be non-null when onAction runs or the call throws.
 */
class CoinlistApi(private val request: AtomicReference<Coinlist.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): b0<Coinlist.Response> {
        return service.coinlist( request.get()!! )
    }

}
