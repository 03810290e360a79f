/*
 * Wraps a fixed Login.Request as an ApiGET action that passes it to ApiService.login. Unlike the
 * other calls here, it holds the request directly rather than through an AtomicReference.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Login
import io.reactivex.Observable

internal class LoginCall(private val request: Login.Request) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): Observable<Login.Response> {
        return service.login(request)
    }

}
