/*
 * Holds a WeChat bind request in an AtomicReference and sends its current value via
 * ApiService.bindWx when onAction runs.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.BindWx

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class BindWxApi(private val request: AtomicReference<BindWx.Request?>) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): Observable<BindWx.Response> =
        service.bindWx(request.get()!!)
}
