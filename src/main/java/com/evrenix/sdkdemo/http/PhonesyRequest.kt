package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Phonesy

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

internal class PhonesyRequest(private val request: AtomicReference<Phonesy.Request?>) : HttpRequest.ApiGET<Phonesy.Response> {

    override fun onAction(service: ApiService): b0<Phonesy.Response> {
        // The cast throws if the reference still holds null when the request runs.
        return service.phonesy(request.get() as Phonesy.Request)
    }
}
