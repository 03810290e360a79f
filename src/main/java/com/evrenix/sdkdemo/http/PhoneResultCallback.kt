/*
 * Handles the reply to a phone-binding call. On code 0 it sets the session user's bindphone flag
 * to 1, saves that user, opens WithdrawalActivity with the session's web URL and closes
 * HomeLoginActivity. Any other code shows the server's msg as a toast. Errors show a failure toast
 * and go on to the optional wrapped callback, which never gets onNext.
 */
package com.evrenix.sdkdemo.http

import android.content.Intent

import core.base.app.account.SessionHolder

import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity
import com.evrenix.sdkdemo.enty.http.users.Phone
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.HandelUser
import com.veltelin.mvvm.base.AppManager

class PhoneResultCallback internal constructor(private val call: RequestCall<Phone.Response>?) : RequestCall<Phone.Response>() {

    override fun onNext(v: Phone.Response) {
        if (v.code == 0) {
            // The flag is changed in memory first so that saveUser stores the bound state.
            SessionHolder.session.userInfo.bindphone = 1
            HandelUser.get().saveUser(SessionHolder.session.userInfo)
            val `in` = Intent(App.context, WithdrawalActivity::class.java)
            `in`.putExtra("url", SessionHolder.session.webUrl)
            AppManager.getAppManager().startActivity(`in`)
            AppManager.getAppManager().killActivity(HomeLoginActivity::class.java)
        } else {
            AllUtlis.showToast(v.msg)
        }
    }

    override fun onError(t: Throwable) {
        AllUtlis.showToast("绑定账号失败")
        // With a null call the error ends after the toast.
        call?.onError(t)
    }

    override fun onAction() {}
}
