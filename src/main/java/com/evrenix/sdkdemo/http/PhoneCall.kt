/*
 * Adapts a shared Phone request holder into an ApiGET action for ApiService.phone. The request is
 * read when onAction runs and must be non-null then.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Phone
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

internal class PhoneCall(private val request: AtomicReference<Phone.Request?>) : HttpRequest.ApiGET {


    override fun onAction(service: ApiService): Observable<Phone.Response> {


        return service.phone(request.get()!!)
    }
}
