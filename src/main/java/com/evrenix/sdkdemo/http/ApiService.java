/*
 * Declares the Retrofit endpoints as RxJava Observables. Each method takes an entity's Request as
 * the @Body and returns the matching Response type, with the path taken from that entity's
 * URL_PATH constant. TixianlstRequest wraps tixianlst and receives its request through an
 * AtomicReference.
 */
package com.evrenix.sdkdemo.http;

import com.evrenix.sdkdemo.enty.http.base.AppUpdate;
import com.evrenix.sdkdemo.enty.http.base.Configer;
import com.evrenix.sdkdemo.enty.http.base.MemberDot;
import com.evrenix.sdkdemo.enty.http.base.Reftoken;
import com.evrenix.sdkdemo.enty.http.gold.AddGold;
import com.evrenix.sdkdemo.enty.http.gold.Coinlist;
import com.evrenix.sdkdemo.enty.http.gold.Getgoldkey;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.enty.http.gold.Opengame;
import com.evrenix.sdkdemo.enty.http.gold.Tixian;
import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.enty.http.users.Addfeedback;
import com.evrenix.sdkdemo.enty.http.users.BindWx;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.enty.http.users.MemberSing;
import com.evrenix.sdkdemo.enty.http.users.Phone;
import com.evrenix.sdkdemo.enty.http.users.Phonesy;
import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.enty.http.users.ShareInvita;
import com.evrenix.sdkdemo.enty.http.users.Wxtoken;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口定义：每个接口 POST JSON 到实体的 URL_PATH
 */
public interface ApiService {
    /**
     * Each URL_PATH is a static final String literal, which Java requires for an annotation value,
     * so every path must stay a compile-time constant.
     */
    @POST(Configer.URL_PATH)
    Observable<Configer.Response> getConfigEnty(@Body Configer.Request r);

    @POST(Coinlist.URL_PATH)
    Observable<Coinlist.Response> coinlist(@Body Coinlist.Request r);

    /**
     * tixianlst uses a literal path and reuses the Coinlist Request and Response types, so any
     * change to Coinlist affects both this call and coinlist.
     */
    @POST("api/gold/tixianlst")
    Observable<Coinlist.Response> tixianlst(@Body Coinlist.Request r);

    @POST(Addfeedback.URL_PATH)
    Observable<Addfeedback.Response> addfeedback(@Body Addfeedback.Request r);

    @POST(ShareInvita.URL_PATH)
    Observable<ShareInvita.Response> shareInvita(@Body ShareInvita.Request r);

    @POST(Tixian.URL_PATH)
    Observable<Tixian.Response> tixian(@Body Tixian.Request r);

    @POST(MemberDot.URL_PATH)
    Observable<MemberDot.Response> memberDot(@Body MemberDot.Request r);

    @POST(Wallet.URL_PATH)
    Observable<Wallet.Response> wallet(@Body Wallet.Request r);

    @POST(AddGold.URL_PATH)
    Observable<AddGold.Response> addGold(@Body AddGold.Request r);

    @POST(Getgoldkey.URL_PATH)
    Observable<Getgoldkey.Response> getgoldkey(@Body Getgoldkey.Request r);

    @POST(Opengame.URL_PATH)
    Observable<Opengame.Response> opengame(@Body Opengame.Request r);

    @POST(MemberSing.URL_PATH)
    Observable<MemberSing.Response> memberSing(@Body MemberSing.Request r);

    @POST(Mycoin.URL_PATH)
    Observable<Mycoin.Response> mycoin(@Body Mycoin.Request r);

    @POST(Phonesy.URL_PATH)
    Observable<Phonesy.Response> phonesy(@Body Phonesy.Request r);

    @POST(Phone.URL_PATH)
    Observable<Phone.Response> phone(@Body Phone.Request r);

    @POST(Sendmsg.URL_PATH)
    Observable<Sendmsg.Response> sendmsg(@Body Sendmsg.Request r);

    @POST(Reftoken.URL_PATH)
    Observable<Reftoken.Response> reftoken(@Body Reftoken.Request r);

    @POST(AppUpdate.URL_PATH)
    Observable<AppUpdate.Response> appUpdate(@Body AppUpdate.Request r);

    @POST(Wxtoken.URL_PATH)
    Observable<Wxtoken.Response> getWxtoken(@Body Wxtoken.Request r);

    /**
     * With Retrofit's RxJava adapter, the HTTP call is made only when the Observable is
     * subscribed, and each subscription makes a new call.
     */
    @POST(Login.URL_PATH)
    Observable<Login.Response> login(@Body Login.Request r);

    /**
     * bindWx and login both return LoginData, through BindWx.Response and Login.Response.
     */
    @POST(BindWx.URL_PATH)
    Observable<BindWx.Response> bindWx(@Body BindWx.Request r);
}
