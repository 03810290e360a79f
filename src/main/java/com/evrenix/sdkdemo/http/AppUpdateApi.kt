/*
 * Holds an app-update request in an AtomicReference and sends its current value through
 * ApiService.appUpdate when HttpRequest calls onAction.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.base.AppUpdate

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class AppUpdateApi(private val request: AtomicReference<AppUpdate.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<AppUpdate.Response> {
        // A null request at call time throws here.
        return service.appUpdate( request.get()!! )
    }
}
