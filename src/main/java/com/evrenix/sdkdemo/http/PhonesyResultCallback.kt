/*
 * Handles a phone-binding reply the same way PhoneResultCallback does. Code 0 marks the session
 * user as bound, saves the user, opens WithdrawalActivity with the web URL and closes
 * HomeLoginActivity. Other codes toast msg.
 */
package com.evrenix.sdkdemo.http

import android.content.Intent

import core.base.app.account.SessionHolder

import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity
import com.evrenix.sdkdemo.enty.http.users.Phonesy
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.HandelUser
import com.veltelin.mvvm.base.AppManager

/**
 * There is no wrapped callback, so results and errors stop here.
 */
class PhonesyResultCallback internal constructor() : RequestCall<Phonesy.Response>() {

    override fun onNext(v: Phonesy.Response) {
        if (v.code == 0) {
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
        // The error is only shown as a toast and not passed on.
        AllUtlis.showToast("绑定账号失败")
    }

    override fun onAction() {}
}
