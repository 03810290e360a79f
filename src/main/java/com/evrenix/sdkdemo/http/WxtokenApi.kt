/*
 * Holds a WeChat token request in an AtomicReference and sends its current value via
 * ApiService.getWxtoken when onAction runs.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Wxtoken

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class WxtokenApi(private val request: AtomicReference<Wxtoken.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Wxtoken.Response> {
         return service.getWxtoken( request.get()!! )
    }

}
