package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.ShareInvita

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

internal class ShareInvitaRequest(private val request: AtomicReference<ShareInvita.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<ShareInvita.Response> {
        // The reference is read when the call is built; a null request throws.
        return service.shareInvita(request.get()!!)
    }
}
