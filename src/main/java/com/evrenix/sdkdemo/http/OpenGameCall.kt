/*
 * Adapts a shared Opengame request holder into an ApiGET action that reads the request at
 * execution time. The holder must hold a non-null request by then.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Opengame
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

internal class OpenGameCall(private val request: AtomicReference<Opengame.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Opengame.Response> {
        return service.opengame(request.get()!!)
    }

}
