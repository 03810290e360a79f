package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.base.AppUpdate

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

/**
 * The request must be non-null when onAction runs or the call throws.
 */
class AppUpdateApi(private val request: AtomicReference<AppUpdate.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): b0<AppUpdate.Response> {
        return service.appUpdate( request.get()!! )
    }
}
