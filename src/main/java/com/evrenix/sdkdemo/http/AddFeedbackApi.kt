/*
 * Wraps a feedback request so that HttpRequest can run it, passing the request straight to
 * ApiService.addfeedback.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Addfeedback

import io.reactivex.Observable

class AddFeedbackApi(private val request: Addfeedback.Request) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): Observable<Addfeedback.Response> =
        service.addfeedback(request)
}
