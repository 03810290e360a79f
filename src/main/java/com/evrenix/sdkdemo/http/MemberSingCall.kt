/*
 * Adapts a shared MemberSing request holder into an ApiGET action for ApiService.memberSing. The
 * holder is read at execution time and must be non-null then.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.MemberSing
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

internal class MemberSingCall(private val request: AtomicReference<MemberSing.Request?>) :HttpRequest.ApiGET{
    override fun onAction(service: ApiService): Observable<MemberSing.Response> {
        return service.memberSing(request.get()!!)
    }
}
