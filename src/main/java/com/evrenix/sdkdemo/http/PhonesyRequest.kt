package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Phonesy

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

internal class PhonesyRequest(private val request: AtomicReference<Phonesy.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Phonesy.Response> {
        // This throws if the reference still holds null when the request runs.
        return service.phonesy(request.get()!!)
    }
}
