package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.BindWx

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

/**
 * The request must be non-null when onAction runs or the call throws.
 */
class BindWxApi(private val request: AtomicReference<BindWx.Request?>) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): b0<BindWx.Response> =
        service.bindWx(request.get()!!)
}
