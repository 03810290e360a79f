package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Tixian

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

internal class TixianRequest(private val request: AtomicReference<Tixian.Request?>) : HttpRequest.ApiGET<Tixian.Response> {

    override fun onAction(service: ApiService): b0<Tixian.Response> {
        // A null request in the reference makes this cast throw.
        return service.tixian(request.get() as Tixian.Request)
    }
}
