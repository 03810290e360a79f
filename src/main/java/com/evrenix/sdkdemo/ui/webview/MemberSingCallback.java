/*
 * Turns the result of a member sign request into a JSON bridge reply and logs each outcome. A
 * success also stores the current time from AllUtlis under the preference key "qiandao". A failure
 * replies with a map holding code -3 and the exception message.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.orhanobut.logger.Logger;

import com.config.configure.utlis.RxSPTool;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.enty.http.users.MemberSing;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.HashMap;

public final class MemberSingCallback extends RequestCall<MemberSing.Response> {
    final CallBackFunction function;

    MemberSingCallback(CallBackFunction callBackFunction) {
        this.function = callBackFunction;
    }

    @Override
    public void onNext(MemberSing.Response response) {
        Logger.d("memberSing" + new Gson().toJson(response), new Object[0]);
        if (response.getCode() == 0) {
            // The time is written only for code 0. The response itself is forwarded unchanged
            // whatever its code.
            RxSPTool.putString(App.Companion.getContext(), "qiandao", AllUtlis.INSTANCE.getTime());
        }
        this.function.onCallBack(new Gson().toJson(response));
    }

    @Override
    public void onError(Throwable th) {
        // A plain map is used, so the reply's keys are literally code and message rather than
        // whatever the response class serializes.
        HashMap hashMap = new HashMap();
        hashMap.put("code", -3);
        hashMap.put("message", String.valueOf(th.getMessage()));
        Logger.d("memberSing" + new Gson().toJson(hashMap), new Object[0]);
        this.function.onCallBack(new Gson().toJson(hashMap));
    }
}
