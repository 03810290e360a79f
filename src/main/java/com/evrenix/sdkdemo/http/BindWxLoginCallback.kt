/*
 * Third step of the WeChat bind chain. It copies the WeChat user profile into the session user and
 * saves it. It then builds a BindWx request from the session token and uid, the profile openid and
 * the access token from the earlier token response. Finally it sends the request with
 * BindWxResultCallback attached. Only onNext is overridden here.
 */
package com.evrenix.sdkdemo.http

import core.base.app.account.SessionHolder

import com.config.configure.enty.LoginData
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.enty.http.users.BindWx
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.HandelUser

import java.util.concurrent.atomic.AtomicReference

class BindWxLoginCallback( private val request: AllRequest,private val call : RequestCall<BindWx.Response>?,private val v: Wxtoken.Response ) : RequestCall<LoginData>() {

    override fun onNext(wxenty: LoginData) {
        SessionHolder.session.userInfo.openid = wxenty.openid
        SessionHolder.session.userInfo.nickname = wxenty.nickname
        SessionHolder.session.userInfo.sex = wxenty.sex
        SessionHolder.session.userInfo.province = wxenty.province
        SessionHolder.session.userInfo.city = wxenty.city
        SessionHolder.session.userInfo.country = wxenty.country
        SessionHolder.session.userInfo.headimgurl = wxenty.headimgurl
        SessionHolder.session.userInfo.unionid = wxenty.unionid
        SessionHolder.session.userInfo.privilege = wxenty.privilege

        HandelUser.get().saveUser( SessionHolder.session.userInfo )

        val bindRequest = BindWx.Request().apply {
            token = SessionHolder.session.userInfo!!.token
            uid = SessionHolder.session.userInfo!!.uid
            openid = wxenty.openid
            // v.data was already dereferenced with !! in BindWxTokenCallback before this object
            // was built.
            access_token = v.data!!.access_token
        }
        request.setTime( bindRequest )
        // This flag is set before the bind request is sent, whatever its result turns out to be.
        HomeLoginActivity.wxLogin = 1
        // A fresh AtomicReference is used because BindWxApi reads the request only when
        // HttpRequest calls onAction.
        HttpRequest.init().setOBser(  BindWxApi( AtomicReference<BindWx.Request?>( bindRequest ) ) ).reques( BindWxResultCallback( call ) )

    }
}
