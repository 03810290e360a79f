/*
 * First step of the WeChat bind chain: receives the auth result and trades the code for a token
 * through AllRequest.getWxToken, continuing in BindWxTokenCallback.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.BindWx
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.interfaces.WxCallback

class BindWxAuthCallback( private val request: AllRequest,private val call : RequestCall<BindWx.Response>? ) : WxCallback {

    override fun wxType(err: Int, code: String) {
        // Any non-zero err ends the chain without notifying call.
        if ( err == 0 ) {
            request.getWxToken( code,  BindWxTokenCallback( request, call ) )
        }
    }

}
