package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.ShareInvita

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

internal class ShareInvitaRequest(private val request: AtomicReference<ShareInvita.Request?>) : HttpRequest.ApiGET<ShareInvita.Response> {

    override fun onAction(service: ApiService): b0<ShareInvita.Response> {
        // The reference is read when the call is built; a null request fails the cast.
        return service.shareInvita(request.get() as ShareInvita.Request)
    }
}
