package com.evrenix.sdkdemo.utils

import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.interfaces.WxCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login: sends the auth request; WXEntryActivity hands the result to callback.
 */
class WxUtlis private constructor() {

    companion object {
        val APP_ID = "wx5e1c0a6b2d3f4a7c"
        private val instance = WxUtlis()

        fun get(): WxUtlis = instance
    }

    /**
     * Only one login waits at a time; a new openWx replaces the callback.
     */
    var callback: WxCallback? = null

    /** The callback is stored first: WXEntryActivity reads it once, when it is created. */
    fun openWx(callback: WxCallback) {
        this.callback = callback
        val api = WXAPIFactory.createWXAPI(App.context, APP_ID, false)
        api.registerApp(APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat returns state unchanged with the auth response.
        req.state = "none"
        api.sendReq(req)
    }
}
