package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.base.Configer

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

/**
 * The request must be non-null when onAction runs or the call throws.
 */
class ConfigerApi(private val request: AtomicReference<Configer.Request?>) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): b0<Configer.Response> =
        service.getConfigEnty(request.get()!!)
}
