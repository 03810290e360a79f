package com.evrenix.sdkdemo.utils

import com.config.configure.enty.LoginData
import com.config.configure.utlis.RxSPTool
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.enty.http.base.Reftoken
import com.evrenix.sdkdemo.http.HttpRequest
import com.google.gson.Gson
import core.base.app.account.SessionHolder

/**
 * Keeps the logged-in user in the session, the "login" JSON cache and HttpRequest (whose
 * expire check drives the token refresh).
 */
class HandelUser private constructor() {

    companion object {
        private val instance = HandelUser()

        fun get(): HandelUser = instance
    }

    /**
     * Writes all three stores together so the session, the cache and HttpRequest hold the same
     * user.
     */
    fun saveUser(user: LoginData) {
        SessionHolder.session.userInfo = user
        RxSPTool.putJSONCache(App.context, "login", Gson().toJson(user))
        HttpRequest.init().setLoginData(user)
    }

    /** Merges a refreshed token into the current user, then saves it. */
    fun modifyUser(data: Reftoken.Data) {
        // Requires a user already in the session; only the token fields change.
        val user = SessionHolder.session.userInfo
        user.token = data.token
        user.reftoken = data.reftoken
        user.expire = data.expire
        // Saving pushes the new expire to HttpRequest as well.
        saveUser(user)
    }
}
