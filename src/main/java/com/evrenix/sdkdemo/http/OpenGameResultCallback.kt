/*
 * Handles the open-game response on its own, with no caller callback. For code 0 it shows a toast
 * and overwrites a shared-preferences string entry with an empty string. Other codes and all
 * errors are ignored silently.
 */
package com.evrenix.sdkdemo.http

import com.config.configure.utlis.RxSPTool
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.enty.http.gold.Opengame
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis

class OpenGameResultCallback : RequestCall<Opengame.Response>() {
    override fun onNext(v: Opengame.Response) {
       if(v.code==0){
           AllUtlis.showToast("恭喜你获得推荐游戏基金5000金币")
           RxSPTool.putString(App.context, " Updatedpackage", "")

       }

    }

    /**
     * Errors are swallowed: no message is shown and nothing is retried.
     */
    override fun onError(t: Throwable) {

    }
}
