package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Coinlist

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

/**
 * The reference is read when onAction runs, so a request set later is still picked up.
 */
internal class TixianlstRequest(private val request: AtomicReference<Coinlist.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Coinlist.Response> {
        // This calls the tixianlst endpoint, and a null request throws.
        return service.tixianlst(request.get()!!)
    }
}
