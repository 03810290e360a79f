package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.base.Reftoken

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

internal class ReftokenRequest(private val request: AtomicReference<Reftoken.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Reftoken.Response> {

        // The reference must be set before this runs; a null value throws.
        return service.reftoken(request.get()!!)
    }
}
