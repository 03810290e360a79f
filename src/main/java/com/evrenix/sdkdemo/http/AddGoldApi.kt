package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.AddGold

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

/**
 * The request is read only when onAction runs, so it must be set to non-null by then or the call
 * throws.
 */
class AddGoldApi(private val request: AtomicReference<AddGold.Request?>) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): b0<AddGold.Response> =
        service.addGold(request.get()!!)
}
