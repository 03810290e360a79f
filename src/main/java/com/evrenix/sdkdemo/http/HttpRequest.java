package com.evrenix.sdkdemo.http;

import android.util.Log;

import c.g.a.a.a_2;
import c.h.a.j_2;
import c.k.a.b_2;

import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.interfaces.HttpData;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.http.ExceptionHandle;

import e.a.b0;
import e.a.g0;
import e.a.h0;
import e.a.u0.c_2;
import e.a.x0.g_2;
import e.a.x0.o;

import java.util.Date;

public class HttpRequest<V extends IResponse> {


    private ApiService apiService;
    private b0 observable;
    private boolean isReftoken = false;
    private static HttpRequest httpRequest;
    /**
     * 本地登陆数据
     */
    private LoginData loginData;
    private HttpData httpData;

    /**
     * Loads cached login data, and ignores a cache value of four characters or fewer.
     */
    private HttpRequest() {
        a_2.i.a();
        apiService = a_2.i.c().a(ApiService.class);
        String login = RxSPTool.readJSONCache(App.Companion.getContext(), "login");
        if (!AllUtlis.INSTANCE.isNullString(login) && login.length() > 4) {
            loginData = new Gson().fromJson(login, LoginData.class);
        }
    }

    /**
     * Lazily creates one shared instance; the null check is unsynchronized, so calls are expected
     * from a single thread.
     */
    public static HttpRequest init() {
        if (httpRequest == null) {
            httpRequest = new HttpRequest();
        }
        return httpRequest;

    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }

    /**
     * Sets isReftoken before anything else, so the refresh call made here can build its own
     * request through setOBser without checking the token again.
     */
    private void isTokenTime() {
        isReftoken = true;
        if (loginData == null)
            return;
        long time = new Date().getTime() / 1000;
        // 距离过期不足一小时时刷新token
        if (time > loginData.getExpire() - 3600) {
            AllRequest.Companion.get().reftoken();
        }
    }

    /**
     * 设置数据
     */
    public HttpRequest setOBser(ApiGET apiGET) {
        // A request built while a token check is running skips the check, which stops the refresh
        // request from recursing into another refresh.
        if (!isReftoken) {
            isTokenTime();
        }
        observable = apiGET.onAction(apiService);
        // The flag is cleared only once the observable is built, so the next ordinary request
        // checks the token again.
        isReftoken = false;
        // Returns the shared instance, which is the same object as this one once init has been
        // called.
        return httpRequest;
    }

    /**
     * Uses the observable stored by the most recent setOBser call; calling this before setOBser
     * means observable is still null.
     */
    public void reques(HttpData httpData) {
        observable
                .a(new h0<V, V>() {
                    @Override
                    public g0<V> a(b0<V> upstream) {
                        return upstream
                                .c(e.a.f1.b_2.b())
                                .a(e.a.s0.d.a_2.a());
                    }
                })
                .a(new h0<V, V>() {
                    @Override
                    public g0<V> a(b0<V> upstream) {
                        return upstream
                                .w(new ExceptionMapper<V>());
                    }
                })
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        httpData.onStart(disposable);
                    }
                })
                .b(new g_2<V>() {
                    @Override
                    public void accept(V responseBean) throws Exception {
                        // Code 1008 never reaches httpData.onNext; the user sees the message and
                        // the login flow starts instead.
                        if (responseBean.getCode() == 1008) {
                            AllUtlis.INSTANCE.showToast(responseBean.getMsg());
                            AllRequest.Companion.get().login(null);
                        } else {
                            httpData.onNext(responseBean);
                        }

                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        j_2.b("veltelin_http" + throwable.getMessage(), new Object[0]);
                        httpData.onError(throwable);
                    }
                }, new e.a.x0.a_2() {
                    @Override
                    public void run() throws Exception {
                        Log.e("veltelin_http", "" + new Date().getTime());
                        httpData.onAction();
                    }
                });

    }

    /**
     * A null fragment falls back to the unbound request, so the call is not tied to any lifecycle.
     */
    public void reques(b_2 rxFragment, HttpData httpData) {
        if (rxFragment == null) {
            reques(httpData);
            return;
        }
        // Binding to the fragment lifecycle comes first, so the subscription ends when the
        // fragment does, even mid-request.
        observable.a(rxFragment.bindToLifecycle())
                .a(new h0<V, V>() {
                    @Override
                    public g0<V> a(b0<V> upstream) {
                        return upstream
                                .c(e.a.f1.b_2.b())
                                .a(e.a.s0.d.a_2.a());
                    }
                })
                .a(new h0<V, V>() {
                    @Override
                    public g0<V> a(b0<V> upstream) {
                        return upstream
                                .w(new ExceptionMapper<V>());
                    }
                })
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        httpData.onStart(disposable);
                    }
                })
                .b(new g_2<V>() {
                    @Override
                    public void accept(V responseBean) throws Exception {
                        if (responseBean.getCode() == 1008) {
                            AllUtlis.INSTANCE.showToast(responseBean.getMsg());
                            AllRequest.Companion.get().login(null);
                        } else {
                            httpData.onNext(responseBean);
                        }
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("veltelin_http", throwable.getMessage());
                        httpData.onError(throwable);
                    }
                }, new e.a.x0.a_2() {
                    @Override
                    public void run() throws Exception {
                        Log.e("veltelin_http", "" + new Date().getTime());
                        httpData.onAction();
                    }
                });

    }



    /**
     * 处理异常结果
     */
    private static class ExceptionMapper<T> implements o<Throwable, b0<T>> {

        @Override
        public b0<T> apply(Throwable throwable) {
            // Turns any error into a value emitted by a new source, so a failure upstream becomes
            // the result of ExceptionHandle.handleException.
            return b0.a(ExceptionHandle.handleException(throwable));
        }
    }



    public interface ApiGET {
        b0 onAction(ApiService apiService);
    }

}
