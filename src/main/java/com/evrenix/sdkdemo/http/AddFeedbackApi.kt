package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Addfeedback

import e.a.b0

/**
 * The request is fixed at construction and passed as is.
 */
class AddFeedbackApi(private val request: Addfeedback.Request) : HttpRequest.ApiGET {
    override fun onAction(service: ApiService): b0<Addfeedback.Response> =
        service.addfeedback(request)
}
