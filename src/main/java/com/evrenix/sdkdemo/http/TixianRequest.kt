package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Tixian

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

internal class TixianRequest(private val request: AtomicReference<Tixian.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Tixian.Response> {
        // A null request in the reference makes this throw.
        return service.tixian(request.get()!!)
    }
}
