package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Coinlist

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

internal class CoinlistRequest(private val request: AtomicReference<Coinlist.Request?>) : HttpRequest.ApiGET<Coinlist.Response> {

    override fun onAction(service: ApiService): b0<Coinlist.Response> {
        // This calls the tixianlst endpoint, and a null request fails the cast.
        return service.tixianlst(request.get() as Coinlist.Request)
    }
}
