/*
 * Handles a WeChat token response. A non-zero code shows the server message as a toast. When a
 * caller callback was given, a successful response is only forwarded. Without one, the success
 * drives a login chain here: fetch the WeChat user info for the token, then log in with type 3
 * using the openid and access token plus the device network type, MAC and IMEI. If that login
 * succeeds, HomeLoginActivity is restarted.
 */
package com.evrenix.sdkdemo.http

import com.chuanglan.shanyan_sdk.a_2
import com.config.configure.enty.LoginData
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.enty.http.users.Login
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis
import com.veltelin.mvvm.base.AppManager

class WxTokenResultCallback(private val allRequest: AllRequest, private val call: RequestCall<Wxtoken.Response>?) : RequestCall<Wxtoken.Response>() {
    override fun onNext(v: Wxtoken.Response) {
        if (v.code == 0) {
            if (call != null) {
                call.onNext(v)
            } else
                if (v.code == 0)
                    // getWxUser receives v.data!!, so a code-0 response without data throws here.
                    // Only onNext is overridden, so failures of this step and of the login are
                    // left to RequestCall's default onError.
                    allRequest.getWxUser(v.data!!, object : RequestCall<LoginData>() {
                        override fun onNext(wxenty: LoginData) {
                            val request = Login.Request()
                            request.typ = 3
                            request.logindata = Login.Wx()
                            (request.logindata as Login.Wx).openid = wxenty.openid
                            (request.logindata as Login.Wx).access_token = v.data!!.access_token
                            request.net = AllUtlis.getNetWorkType(App.context!!)
                            request.mac = AllUtlis.getMacAddress(App.context!!)
                            request.imei = AllUtlis.getIMEI(App.context!!)
                            allRequest.login(request, null, object : RequestCall<Login.Response>() {
                                override fun onNext(v: Login.Response) {
                                    if (v.code == 0) {

                                        // The login activity is killed, setWxLogin(1) is set, and
                                        // the activity is then started again. a_2.j().a() is
                                        // called only when the login reports bindphone equal to 0.
                                        AppManager.getAppManager().killActivity(HomeLoginActivity::class.java)
                                        HomeLoginActivity.setWxLogin(1)
                                        if (v.data!!.bindphone == 0) a_2.j().a()
                                        AppManager.getAppManager().startActivity(HomeLoginActivity::class.java)
                                    }
                                }

                            })

                        }

                    })
        } else {
            AllUtlis.showToast(v.msg)
        }
    }

    /**
     * Failures of the token request are passed on to the caller's callback, if any.
     */
    override fun onError(t: Throwable) {
        call?.onError(t)
    }


}
