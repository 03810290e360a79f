/*
 * Sends the app's server requests through one shared object. Each method builds a request entity,
 * fills token and uid from SessionHolder's session, and stamps and signs it through setTime. It
 * then hands the entity to HttpRequest with a per-endpoint call object and a result callback.
 * Startup runs getConfigEnty, which passes callBack to Deploy, and callBack initializes the ad and
 * statistic SDKs and then runs a device login with typ 4. Login saves the user through HandelUser,
 * and the session the later requests read their token and uid from is updated there; reftoken
 * falls back to login when refreshing is skipped or fails.
 */
package com.evrenix.sdkdemo.http

import android.app.Activity
import android.app.Application
import android.content.Context
import com.bytedance.applog.GameReportHelper
import com.chuanglan.shanyan_sdk.a_2
import com.chuanglan.shanyan_sdk.g.e_2
import com.config.configure.base.Deploy
import com.config.configure.enty.LoginData
import com.config.configure.utlis.RxSPTool
import com.google.gson.Gson
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.app.game.activity.GamesActivity
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.enty.EntyBase
import com.evrenix.sdkdemo.enty.http.base.AppUpdate
import com.evrenix.sdkdemo.enty.http.base.Configer
import com.evrenix.sdkdemo.enty.http.base.MemberDot
import com.evrenix.sdkdemo.enty.http.base.Reftoken
import com.evrenix.sdkdemo.enty.http.gold.AddGold
import com.evrenix.sdkdemo.enty.http.gold.Coinlist
import com.evrenix.sdkdemo.enty.http.gold.Getgoldkey
import com.evrenix.sdkdemo.enty.http.gold.Mycoin
import com.evrenix.sdkdemo.enty.http.gold.Opengame
import com.evrenix.sdkdemo.enty.http.gold.Tixian
import com.evrenix.sdkdemo.enty.http.gold.Wallet
import com.evrenix.sdkdemo.enty.http.users.Addfeedback
import com.evrenix.sdkdemo.enty.http.users.BindWx
import com.evrenix.sdkdemo.enty.http.users.Login
import com.evrenix.sdkdemo.enty.http.users.MemberSing
import com.evrenix.sdkdemo.enty.http.users.Phone
import com.evrenix.sdkdemo.enty.http.users.Phonesy
import com.evrenix.sdkdemo.enty.http.users.Sendmsg
import com.evrenix.sdkdemo.enty.http.users.ShareInvita
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.OnDownloadListener
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.ui.webview.AWebView
import com.evrenix.sdkdemo.ui.webview.CallWebView
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.HandelUser
import com.evrenix.sdkdemo.utils.WxUtlis
import com.evrenix.statistic.init.SdkInitializer
import com.trello.rxlifecycle3.LifecycleProvider
import com.veltelin.advertisement.sdk.AdSdkProvider
import com.veltelin.mvvm.base.AppManager
import core.base.app.account.SessionHolder
import common.flow.analytics.report.EventReporter
import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor is private, so get() is the only way to obtain an instance.
 */
class AllRequest private constructor() {

    companion object {
        /**
         * Created by the first get() call and then reused for every later call.
         */
        private var instance: AllRequest? = null
        // once true it stays true
        var isConfig = false
            set(value) {
                // The check reads the old value, so while it is false any value is stored,
                // including false again. Only a write of true ends further changes.
                if (!isConfig) field = value
            }
        var vs = 0f
        var ty = 0
        @Synchronized
        fun get(): AllRequest {
            if (instance == null) instance = AllRequest()
            return instance!!
        }
    }

    /**
     * The order is the ad SDK first, then the OAID into the statistic SDK, then login. Login gets
     * a non-null EmptyLoginCallback, so its response goes to that callback and login's own branch
     * that starts activities is not taken from here.
     */
    var callBack: Deploy.CallBack = object : Deploy.CallBack {
        override fun callBack() {
            AdSdkProvider.getInstance().initAdSdk(App.getContext()!!)
            SdkInitializer.getInstance()
                .initOaid(App.getContext()!!, App.oaid)
            login(EmptyLoginCallback())
        }
    }

    /**
     * Every request passes through here just before it is sent. time_stamp is set before
     * handelSign runs, so whatever handelSign computes sees the current time rather than an old or
     * unset stamp.
     */
    internal fun setTime(enty: EntyBase) {
        enty.time_stamp = System.currentTimeMillis().toString()
        enty.handelSign()
    }

    /**
     * Stores the launch time under Duration and copies a positive Employ value into oldEmploy.
     * Login's onAction later reports oldEmploy as gametimes. After that it fetches the config.
     */
    fun getConfigEnty(application: Application) {
        RxSPTool.putLong(App.getContext(), "Duration", System.currentTimeMillis())
        val lon = RxSPTool.getLong(App.getContext(), "Employ")
        // A value of zero or less leaves oldEmploy untouched, so any earlier copy stays.
        if (lon > 0) {
            RxSPTool.putLong(App.getContext(), "oldEmploy", lon)
        }
        val gets = Configer.Request()
        setTime(gets)
        HttpRequest.init()
            .setOBser(ConfigerApi(AtomicReference<Configer.Request?>(gets)))
            .reques(object : RequestCall<Configer.Response>() {
                // Every path ends in Deploy. Code 0 with data deploys the server config. Code 0
                // without data, a nonzero code, or an error falls back to Deploy.getConfig with
                // the application. Each path passes callBack.
                override fun onNext(response: Configer.Response) {
                    if (response.code == 0) {
                        (CallWebView.Companion as CallWebView.Companion).setConfiger(response)
                        if (response.data != null) Deploy.get().deploy(response.data!!, callBack)
                        else Deploy.get().getConfig(application, callBack)
                    } else Deploy.get().getConfig(application, callBack)
                }

                override fun onAction() {}

                override fun onError(e: Throwable) {
                    Deploy.get().getConfig(application, callBack)
                }
            })
    }


    /**
     * BindWxAuthCallback receives this instance and the caller's callback, which may be null.
     */
    fun bindWx(back: RequestCall<BindWx.Response>?) {
        WxUtlis.get().openWx(BindWxAuthCallback(this, back))
    }

    /**
     * start is passed as given, and number fixes the page size at 20 rows.
     */
    fun coinlist(start: Int, back: RequestCall<Coinlist.Response>) {
        val coinlist = Coinlist.Request()
        coinlist.token = SessionHolder.session.userInfo.token
        coinlist.uid = SessionHolder.session.userInfo.uid
        coinlist.number = 20
        coinlist.start = start
        setTime(coinlist)
        HttpRequest.init()
            .setOBser(CoinlistApi(AtomicReference<Coinlist.Request?>(coinlist)))
            .reques(back)
    }

    /**
     * Unlike the other methods, the caller fills the request, including any token and uid. Only
     * the stamp and signature are added here, and the entity is passed directly rather than
     * wrapped in an AtomicReference.
     */
    fun addfeedback(load: Addfeedback.Request, back: RequestCall<Addfeedback.Response>) {
        setTime(load)
        HttpRequest.init()
            .setOBser(AddFeedbackApi(load))
            .reques(back)
    }

    /**
     * The caller's callback may be null. It is handed to ShareInvitaResultCallback rather than
     * given to HttpRequest directly.
     */
    fun shareInvita(back: RequestCall<ShareInvita.Response>?) {
        val invita = ShareInvita.Request()
        invita.token = SessionHolder.session.userInfo.token
        invita.uid = SessionHolder.session.userInfo.uid
        setTime(invita)
        HttpRequest.init()
            .setOBser(ShareInvitaRequest(AtomicReference<ShareInvita.Request?>(invita)))
            .reques(ShareInvitaResultCallback(back))
    }

    fun tixianlst(start: Int, back: RequestCall<Coinlist.Response>) {
        val coinlist = Coinlist.Request()
        coinlist.token = SessionHolder.session.userInfo.token
        coinlist.uid = SessionHolder.session.userInfo.uid
        // This uses the same page size and request type as coinlist but goes through
        // TixianlstRequest instead of CoinlistApi.
        coinlist.number = 20
        coinlist.start = start
        setTime(coinlist)
        HttpRequest.init()
            .setOBser(TixianlstRequest(AtomicReference<Coinlist.Request?>(coinlist)))
            .reques(back)
    }

    /**
     * money is sent unchanged as an Int.
     */
    fun tixian(money: Int, back: RequestCall<Tixian.Response>) {
        val tixian = Tixian.Request()
        tixian.token = SessionHolder.session.userInfo.token
        tixian.uid = SessionHolder.session.userInfo.uid
        tixian.money = money
        setTime(tixian)
        HttpRequest.init()
            .setOBser(TixianRequest(AtomicReference<Tixian.Request?>(tixian)))
            .reques(back)
    }

    /**
     * Reports an event named by value, together with the network type, MAC, IMEI, OAID and Android
     * ID. Login calls it with app_onload and an empty time, and with gametimes and the stored
     * oldEmploy.
     */
    fun memberDot(value: String, time: String) {
        val memberDot = MemberDot.Request()
        memberDot.uid = SessionHolder.session.userInfo.uid
        memberDot.token = SessionHolder.session.userInfo.token
        memberDot.net = AllUtlis.getNetWorkType(App.getContext()!!)
        memberDot.mac = AllUtlis.getMacAddress(App.getContext()!!)
        memberDot.imei = AllUtlis.getIMEI(App.getContext()!!)
        memberDot.oaid = App.oaid
        memberDot.deviceid = AllUtlis.getAndroidId(App.getContext()!!)
        memberDot.dottype = value
        // With an empty time, as the app_onload call passes, times is not assigned and keeps
        // whatever default MemberDot.Request gives it.
        if (!AllUtlis.isNullString(time)) memberDot.times = time
        setTime(memberDot)
        HttpRequest.init()
            .setOBser(MemberDotCall(AtomicReference<MemberDot.Request?>(memberDot)))
            .reques(MemberDotResultCallback(value))
    }

    fun wallet(back: RequestCall<Wallet.Response>) {
        val load = Wallet.Request()
        load.token = SessionHolder.session.userInfo.token
        load.uid = SessionHolder.session.userInfo.uid
        setTime(load)
        HttpRequest.init()
            .setOBser(WalletRequest(AtomicReference<Wallet.Request?>(load)))
            .reques(back)
    }

    /**
     * type is sent as typ. getgoldkey passes its own key argument here as the type.
     */
    fun addGold(key: String, type: Int, call: RequestCall<AddGold.Response>) {
        val goldload = AddGold.Request()
        goldload.typ = type
        goldload.token = SessionHolder.session.userInfo.token
        goldload.uid = SessionHolder.session.userInfo.uid
        goldload.goldkey = key
        setTime(goldload)
        HttpRequest.init()
            .setOBser(AddGoldApi(AtomicReference<AddGold.Request?>(goldload)))
            .reques(AddGoldResultCallback(call))
    }

    /**
     * Works in two steps. It first fetches a gold key, and on code 0 it calls addGold with
     * response.data.goldkey, using the key argument as the type. A nonzero code is turned into an
     * AddGold.Response with the same code and msg, so the caller sees one response type for both
     * steps. For example, code 5 from the key fetch arrives as an AddGold.Response with code 5.
     */
    fun getgoldkey(key: Int, call: RequestCall<AddGold.Response>) {
        val load = Getgoldkey.Request()
        load.token = SessionHolder.session.userInfo.token
        load.uid = SessionHolder.session.userInfo.uid
        setTime(load)
        HttpRequest.init()
            .setOBser(GoldKeyCall(AtomicReference<Getgoldkey.Request?>(load)))
            .reques(object : RequestCall<Getgoldkey.Response>() {
                override fun onNext(response: Getgoldkey.Response) {
                    if (response.code == 0) {
                        addGold(response.data.goldkey, key, call)
                    } else call?.onNext(AddGold.Response().apply {
                        code = response.code
                        msg = response.msg
                    })
                }

                // Errors from the key fetch go straight to call. Errors from the addGold step that
                // follows go through AddGoldResultCallback instead.
                override fun onError(e: Throwable) {
                    call?.onError(e)
                }

            })
    }

    /**
     * page is sent as packname. OpenGameResultCallback takes no caller callback, so nothing is
     * reported back.
     */
    fun opengame(page: String) {
        val opengame = Opengame.Request()
        opengame.packname = page
        opengame.token = SessionHolder.session.userInfo.token
        opengame.uid = SessionHolder.session.userInfo.uid
        setTime(opengame)
        HttpRequest.init()
            .setOBser(OpenGameCall(AtomicReference<Opengame.Request?>(opengame)))
            .reques(OpenGameResultCallback())
    }

    fun phLogin(activity: Activity) {
        a_2.j().a(false, AuthResultLogger, object : e_2 {
            // Only code 1000 is handled, and any other code is ignored without further action.
            override fun a(code: Int, result: String) {
                when (code) {
                    1000 -> {
                        a_2.j().a()
                        // The token field of the result, parsed as Login.Json, becomes the
                        // phonetoken that phonesy sends.
                        phonesy(Gson().fromJson(result, Login.Json::class.java).token)
                    }
                }
            }

        })
    }

    fun memberSing(call: RequestCall<MemberSing.Response>?) {
        val load = MemberSing.Request()
        load.token = SessionHolder.session.userInfo.token
        load.uid = SessionHolder.session.userInfo.uid
        setTime(load)
        HttpRequest.init()
            .setOBser(MemberSingCall(AtomicReference<MemberSing.Request?>(load)))
            .reques(MemberSingResultCallback(call))
    }

    fun mycoin(call: RequestCall<Mycoin.Response>?) {
        val load = Mycoin.Request()
        load.token = SessionHolder.session.userInfo.token
        load.uid = SessionHolder.session.userInfo.uid
        setTime(load)
        HttpRequest.init()
            .setOBser(MyCoinCall(AtomicReference<Mycoin.Request?>(load)))
            .reques(MyCoinResultCallback(call))
    }

    /**
     * No caller callback is involved, and the result is handled only inside PhonesyResultCallback.
     */
    fun phonesy(phone: String) {
        val load = Phonesy.Request()
        load.uid = SessionHolder.session.userInfo.uid
        load.token = SessionHolder.session.userInfo.token
        load.phonetoken = phone
        setTime(load)
        HttpRequest.init()
            .setOBser(PhonesyRequest(AtomicReference<Phonesy.Request?>(load)))
            .reques(PhonesyResultCallback())
    }

    fun phone(phone: String, type: String, call: RequestCall<Phone.Response>) {
        val load = Phone.Request()
        load.phone = phone
        // The type argument travels in the request's code field.
        load.code = type
        load.uid = SessionHolder.session.userInfo.uid
        load.token = SessionHolder.session.userInfo.token
        setTime(load)
        HttpRequest.init()
            .setOBser(PhoneCall(AtomicReference<Phone.Request?>(load)))
            .reques(PhoneResultCallback(call))
    }

    /**
     * Reads nothing from SessionHolder, so no token or uid is sent, unlike most requests here.
     */
    fun sendmsg(phone: String, typ: Int, call: RequestCall<Sendmsg.Response>) {
        val load = Sendmsg.Request()
        load.phone = phone
        load.typ = typ
        setTime(load)
        HttpRequest.init()
            .setOBser(SendmsgRequest(AtomicReference<Sendmsg.Request?>(load)))
            .reques(SendmsgResultCallback(call))
    }

    /**
     * A bindphone of -1 skips the refresh and logs in again. Otherwise only code 0 keeps the
     * refreshed user, and a nonzero code or an error also falls back to login(null). With a null
     * callback, login's success branch opens HomeLoginActivity or GamesActivity.
     */
    fun reftoken() {
        if (SessionHolder.session.userInfo.bindphone == -1) {
            login(null)
        } else {
            val load = Reftoken.Request()
            load.reftoken = SessionHolder.session.userInfo.reftoken
            load.token = SessionHolder.session.userInfo.token
            load.uid = SessionHolder.session.userInfo.uid
            setTime(load)
            HttpRequest.init()
                .setOBser(ReftokenRequest(AtomicReference<Reftoken.Request?>(load)))
                .reques(object : RequestCall<Reftoken.Response>() {
                    override fun onNext(response: Reftoken.Response) {
                        if (response.code == 0) {
                            // modifyUser receives the refreshed data, and data!! throws if code 0
                            // arrives with no data.
                            HandelUser.get().modifyUser(response.data!!)
                        } else login(null)
                    }

                    override fun onError(e: Throwable) {
                        login(null)
                    }

                    override fun onAction() {
                    }
                })
        }
    }

    /**
     * Sends no token or uid. AppUpdateResultCallback receives both the context and the listener.
     */
    fun appUpdate(context: Context, call: OnDownloadListener) {
        val appupdate = AppUpdate.Request()
        setTime(appupdate)
        HttpRequest.init()
            .setOBser(AppUpdateApi(AtomicReference<AppUpdate.Request?>(appupdate)))
            .reques(AppUpdateResultCallback(context, call))
    }

    /**
     * WxTokenResultCallback receives this instance along with the possibly null callback.
     */
    fun getWxToken(code: String, back: RequestCall<Wxtoken.Response>?) {
        val wxtoken = Wxtoken.Request()
        wxtoken.code = code
        setTime(wxtoken)
        HttpRequest.init()
            .setOBser(WxtokenApi(AtomicReference<Wxtoken.Request?>(wxtoken)))
            .reques(WxTokenResultCallback(this, back))
    }

    fun getWxUser(data: Wxtoken.Data, call: RequestCall<LoginData>) {
        // Each call starts a new plain Thread, so WxUserInfoTask's work runs off the caller's
        // thread and outside HttpRequest.
        Thread(WxUserInfoTask(data, call)).start()
    }

    fun login(request: RequestCall<Login.Response>?) {
        // Returns without sending anything unless the current process name is com.evrenix.cydfh.
        // In other processes the request callback is never called.
        if (AllUtlis.getProcessName(App.getContext()!!) != "com.evrenix.cydfh") return
        val load = Login.Request()
        // typ 4 is sent with a Login.Yk payload that carries the IMEI. The same IMEI is also set
        // on the request itself.
        load.typ = 4
        load.logindata = Login.Yk()
        (load.logindata!! as Login.Yk).imei = AllUtlis.getIMEI(App.getContext()!!)
        load.net = AllUtlis.getNetWorkType(App.getContext()!!)
        load.mac = AllUtlis.getMacAddress(App.getContext()!!)
        load.imei = AllUtlis.getIMEI(App.getContext()!!)
        login(load, null, request)
    }

    fun login(
        data: Login.Request,
        lifecycle: LifecycleProvider<*>?,
        back: RequestCall<Login.Response>?
    ) {
        // Set before the request is sent, so the flag is already true even if this login then
        // fails.
        isConfig = true
        Logger.d("状态   $isConfig")
        setTime(data)
        HttpRequest.init()
            .setOBser(LoginCall(data))
            .reques(lifecycle, object : RequestCall<Login.Response>() {
                override fun onNext(response: Login.Response) {
                    if (response.code == 0) {
                        HandelUser.get().saveUser(response.data!!)
                        (AWebView.Companion as AWebView.Companion).get().initWebView(App.getContext()!!, SessionHolder.session.webUrl)
                        memberDot("app_onload", "")
                        // For a new user, EventReporter's register event is sent only when
                        // shouldReport allows it. GameReportHelper's register event with "wechat"
                        // is sent whenever the new-user branch runs.
                        if (response.data.isnew == 1) {
                            if (SessionHolder.session.shouldReport())
                                EventReporter.reportRegister()
                            GameReportHelper.onEventRegister("wechat", true)
                        } else {
                            // seconds past the first full day since the first login
                            val day =
                                ((System.currentTimeMillis() / 1000 - response.data.firstlogin) - 86400)
                            // For example, a first login 100000 s ago gives 100000 - 86400 =
                            // 13600, which is inside 1..86399, so the next-day stay is reported.
                            // At 50000 s the value is negative, and at 200000 s it is 113600, so
                            // both fall outside the range.
                            if (day in 1..86399) {
                                if (SessionHolder.session.shouldReport())
                                    EventReporter.reportNextDayStay()
                            }
                        }
                        // With no callback, the next screen depends on bindphone. A value of 0
                        // opens the phone binding screen, which opens the one-key phone page; any
                        // other value opens GamesActivity.
                        if (back != null)
                            back.onNext(response)
                        else {
                            if (response.data!!.bindphone == 0) {
                                AppManager.getAppManager()
                                    .startActivity(HomeLoginActivity::class.java)
                            } else {
                                AppManager.getAppManager()
                                    .startActivity(GamesActivity::class.java)
                            }
                        }
                    } else AllUtlis.showToast(response.msg)
                }

                override fun onAction() {
                    // The caller's onAction runs first. After that, a positive oldEmploy copied in
                    // getConfigEnty is reported as gametimes, and zero or less sends nothing.
                    if (back != null) back.onAction()
                    val lon = RxSPTool.getLong(App.getContext(), "oldEmploy")
                    if (lon > 0) {
                        memberDot("gametimes", lon.toString())
                    }
                }

                override fun onError(e: Throwable) {
                    // An error without a message shows no toast; the toast is shown before the
                    // caller's onError.
                    AllUtlis.showToast(e.message)
                    if (back != null) back.onError(e)
                }
            })
    }
}
