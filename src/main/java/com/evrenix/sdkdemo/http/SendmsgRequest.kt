package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Sendmsg

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

internal class SendmsgRequest(private val request: AtomicReference<Sendmsg.Request?>) : HttpRequest.ApiGET<Sendmsg.Response> {

    override fun onAction(service: ApiService): b0<Sendmsg.Response> {

        // The cast fails on null, so the request object must be filled in first.
        return service.sendmsg(request.get() as Sendmsg.Request)
    }
}
