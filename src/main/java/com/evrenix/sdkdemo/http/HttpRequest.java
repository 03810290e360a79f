/*
 * Builds one Retrofit ApiService from the base_url string resource, with a Gson converter and an
 * RxJava2 call adapter, and runs requests through it. A caller passes an ApiGET to setOBser, which
 * may first trigger a token refresh and then stores the Observable the ApiGET builds. The caller
 * then calls reques, which subscribes on the io scheduler, delivers on the main thread, maps
 * errors through ExceptionHandle and forwards start, result, error and completion to a HttpData.
 * The instance from init is shared, so the stored observable and isReftoken are shared by every
 * caller between setOBser and reques. Responses with code 1008 show their message as a toast and
 * call login(null) instead of reaching onNext.
 */
package com.evrenix.sdkdemo.http;

import android.util.Log;

import retrofit2.Retrofit;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.LifecycleProvider;

import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.interfaces.HttpData;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.http.ExceptionHandle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;

public class HttpRequest<V extends IResponse> {


    /**
     * Created once in the constructor and passed to every ApiGET.
     */
    private ApiService apiService;
    /**
     * Set by setOBser and read by reques, so setOBser must run before each reques.
     */
    private Observable observable;
    /**
     * While true, setOBser skips the expiry check; isTokenTime sets it and setOBser clears it
     * after building its observable.
     */
    private boolean isReftoken = false;
    private static HttpRequest httpRequest;
    /**
     * 本地登陆数据
     */
    private LoginData loginData;
    private HttpData httpData;

    private HttpRequest() {
        apiService = new Retrofit.Builder().baseUrl(App.Companion.getContext().getString(com.evrenix.cydfh.R.string.base_url)).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
        // Cached login JSON; it is parsed only when it is not empty and is longer than 4
        // characters, otherwise loginData stays null and no refresh check runs.
        String login = RxSPTool.readJSONCache(App.Companion.getContext(), "login");
        if (!AllUtlis.INSTANCE.isNullString(login) && login.length() > 4) {
            loginData = new Gson().fromJson(login, LoginData.class);
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static HttpRequest init() {
        if (httpRequest == null) {
            httpRequest = new HttpRequest();
        }
        return httpRequest;

    }

    /**
     * Replaces the data that isTokenTime reads the expiry from.
     */
    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }

    private void isTokenTime() {
        isReftoken = true;
        if (loginData == null)
            return;
        // Milliseconds divided by 1000, so getExpire is compared in seconds. With expire 10000, a
        // now of 6500 is past 6400 and refreshes, while 6000 does not.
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
        // The check runs before the new observable is built.
        if (!isReftoken) {
            isTokenTime();
        }
        observable = apiGET.onAction(apiService);
        isReftoken = false;
        // Returns the shared instance so the caller can chain reques.
        return httpRequest;
    }

    public void reques(HttpData httpData) {
        observable
                .compose(new ObservableTransformer<V, V>() {
                    @Override
                    public ObservableSource<V> apply(Observable<V> upstream) {
                        return upstream
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    }
                })
                .compose(new ObservableTransformer<V, V>() {
                    @Override
                    public ObservableSource<V> apply(Observable<V> upstream) {
                        // Any upstream error becomes the Throwable that
                        // ExceptionHandle.handleException returns, so onError gets the mapped
                        // exception.
                        return upstream
                                .onErrorResumeNext(new ExceptionMapper<V>());
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Gives HttpData the Disposable so it can cancel the request.
                        httpData.onStart(disposable);
                    }
                })
                .subscribe(new Consumer<V>() {
                    @Override
                    public void accept(V responseBean) throws Exception {
                        // Code 1008 goes to login(null) with a toast and never reaches onNext.
                        if (responseBean.getCode() == 1008) {
                            AllUtlis.INSTANCE.showToast(responseBean.getMsg());
                            AllRequest.Companion.get().login(null);
                        } else {
                            httpData.onNext(responseBean);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("veltelin_http" + throwable.getMessage(), new Object[0]);
                        httpData.onError(throwable);
                    }
                }, new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // Logs the completion time in milliseconds before onAction runs.
                        Log.e("veltelin_http", "" + new Date().getTime());
                        httpData.onAction();
                    }
                });

    }

    /**
     * Same pipeline as reques(HttpData), tied to a lifecycle; a null provider falls back to the
     * plain version.
     */
    public void reques(LifecycleProvider rxFragment, HttpData httpData) {
        if (rxFragment == null) {
            reques(httpData);
            return;
        }
        // bindToLifecycle is applied first, so the request ends when the provider's lifecycle
        // ends.
        observable.compose(rxFragment.bindToLifecycle())
                .compose(new ObservableTransformer<V, V>() {
                    @Override
                    public ObservableSource<V> apply(Observable<V> upstream) {
                        return upstream
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    }
                })
                .compose(new ObservableTransformer<V, V>() {
                    @Override
                    public ObservableSource<V> apply(Observable<V> upstream) {
                        return upstream
                                .onErrorResumeNext(new ExceptionMapper<V>());
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        httpData.onStart(disposable);
                    }
                })
                .subscribe(new Consumer<V>() {
                    @Override
                    public void accept(V responseBean) throws Exception {
                        if (responseBean.getCode() == 1008) {
                            AllUtlis.INSTANCE.showToast(responseBean.getMsg());
                            AllRequest.Companion.get().login(null);
                        } else {
                            httpData.onNext(responseBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("veltelin_http", throwable.getMessage());
                        httpData.onError(throwable);
                    }
                }, new io.reactivex.functions.Action() {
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
    private static class ExceptionMapper<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) {
            // Passes any error on as an error (to onError), mapped by
            // ExceptionHandle.handleException.
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }



    /**
     * Chooses the endpoint; the Observable it returns is what reques subscribes to.
     */
    public interface ApiGET {
        Observable onAction(ApiService apiService);
    }

}
