package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Sendmsg

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

internal class SendmsgRequest(private val request: AtomicReference<Sendmsg.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Sendmsg.Response> {

        // A null request throws, so the request object must be filled in first.
        return service.sendmsg(request.get()!!)
    }
}
