/*
 * Adapts a shared request holder into an ApiGET action for ApiService.getgoldkey. The request is
 * read only when onAction runs, so the holder must be filled before the call executes.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Getgoldkey
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

internal class GoldKeyCall(private val request: AtomicReference<Getgoldkey.Request?>):HttpRequest.ApiGET{
    override fun onAction(service: ApiService): Observable<Getgoldkey.Response> {
        // get()!! throws a NullPointerException if the reference still holds null at execution
        // time.
        return service.getgoldkey(request.get()!!)
    }
}
