/*
 * Second step of the bind chain: on code 0 it passes the token data to AllRequest.getWxUser and
 * continues in BindWxLoginCallback with the same response. Otherwise it shows the server message
 * as a toast, and call is never notified.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.BindWx
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis

class BindWxTokenCallback( private val request: AllRequest,private val call : RequestCall<BindWx.Response>? ) : RequestCall<Wxtoken.Response>() {

    override fun onNext(v: Wxtoken.Response) {
        if ( v.code == 0 ) {
            request.getWxUser( v.data!!, BindWxLoginCallback( request,call,v )  )
        } else {
            AllUtlis.showToast( v.msg )
        }
    }
}
