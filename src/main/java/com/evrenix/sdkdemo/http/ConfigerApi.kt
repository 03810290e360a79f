/*
 * Holds a config request in an AtomicReference and sends its current value via
 * ApiService.getConfigEnty when onAction is called.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.base.Configer

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class ConfigerApi(private val request: AtomicReference<Configer.Request?>) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): Observable<Configer.Response> =
        service.getConfigEnty(request.get()!!)
}
