package com.evrenix.sdkdemo.ui.webview;

import com.orhanobut.logger.Logger;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.http.gold.Coinlist;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.interfaces.RequestCall;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0002H\u0016\u00a8\u0006\t"}, d2 = {"com/evrenix/sdkdemo/ui/webview/CallWebView$initView$3$1", "Lcom/evrenix/sdkdemo/interfaces/RequestCall;", "Lcom/evrenix/sdkdemo/enty/http/gold/Coinlist$Response;", "onError", "", "t", "", "onNext", "v", "app_defauRelease"}, k = 1, mv = {1, 1, 15})
public final class CallWebView$initView$3$1 extends RequestCall<Coinlist.Response> {
    final /* synthetic */ CallBackFunction $function;

    CallWebView$initView$3$1(CallBackFunction $function) {
        this.$function = $function;
    }

    @Override
    public void onError(@NotNull Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        IResponse response = new Tixian.Response();
        response.setCode(-1);
        response.setMsg(String.valueOf(t.getMessage()));
        Logger.e("2222" + new Gson().toJson(response), new Object[0]);
        this.$function.onCallBack(new Gson().toJson(response));
    }

    @Override
    public void onNext(@NotNull Coinlist.Response v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (v.getCode() == 0) {
            for (Coinlist.Data data : v.getData()) {
                if (data.getTyp() == 1) {
                    data.setTypName("微信");
                }
            }
        }
        this.$function.onCallBack(new Gson().toJson(v));
    }
}
