/*
 * Adapts a shared Mycoin request holder into an ApiGET action. The request is read only when
 * onAction runs, and a null value there throws.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Mycoin
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

internal class MyCoinCall( private  val request: AtomicReference<Mycoin.Request?>):HttpRequest.ApiGET{
    override fun onAction(service: ApiService): Observable<Mycoin.Response> {
        return service.mycoin(request.get()!!)
    }

}
