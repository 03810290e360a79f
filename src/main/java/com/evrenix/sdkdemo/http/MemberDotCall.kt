/*
 * Adapts a shared MemberDot request holder into an ApiGET action. The request is read from the
 * AtomicReference only when onAction runs, not when the object is built.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.base.MemberDot
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

internal class MemberDotCall(private val request: AtomicReference<MemberDot.Request?>):HttpRequest.ApiGET{
    override fun onAction(service: ApiService): Observable<MemberDot.Response> {
        // Throws a NullPointerException if nothing has been set in the reference before execution.
        return service.memberDot(request.get()!!)
    }
}
