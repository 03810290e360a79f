/*
 * Bridges calls from an H5/JS game layer to native actions and sends results back through
 * CallBackToJS, using the request's name as the callback name. interactive() is the only entry
 * point. It ignores calls while no activity is set, then posts the work to the main-thread
 * handler, where an integer key either picks a local handler or forwards the call to the
 * GameCallback. Handlers backed by the network reply from RequestCall callbacks: on success they
 * pass the server response through as JSON, and on failure they build a code/message map. A single
 * instance is shared through get(), and its activity must be assigned before any call has an
 * effect.
 */
package com.evrenix.sdkdemo.utils

import android.app.Service
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator

import core.base.app.account.SessionHolder
import com.orhanobut.logger.Logger

import com.bytedance.applog.AppLog
import com.google.gson.Gson
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.JSBridge
import com.evrenix.sdkdemo.app.home.activity.FeedbackActivity
import com.evrenix.sdkdemo.enty.H5enty
import com.evrenix.sdkdemo.enty.http.gold.AddGold
import com.evrenix.sdkdemo.enty.http.gold.Mycoin
import com.evrenix.sdkdemo.enty.http.gold.Wallet
import com.evrenix.sdkdemo.enty.http.users.MemberSing
import com.evrenix.sdkdemo.http.AllRequest
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.ui.webview.AWebView
import com.evrenix.sdkdemo.ui.webview.CallWebView
import com.umeng.analytics.MobclickAgent
import com.veltelin.game.interfac.GameCallback
import com.veltelin.mvvm.base.AppManager
import com.veltelin.mvvm.base.BaseActivity

import layaair.game.browser.ExportJavaFunction.CallBackToJS

import org.json.JSONException
import org.json.JSONObject

class H5interactive private constructor() {

    /**
     * Required by interactive(). It supplies the display metrics, the vibrator service and the
     * context for MobclickAgent. While it is null, every call returns without doing anything.
     */
    var activity: BaseActivity<*, *>? = null

    /**
     * Receives keys 1, 2–8, 10, 15 and 19–21 unchanged. When it is null those keys do nothing,
     * except that key 1 still logs its event.
     */
    var callback: GameCallback? = null

    private fun requests() {

    }

    /**
     * 获取h5 - 系统信息
     * @param type
     */
    private fun getSystemInfo(type: Int) {
        // Only type 0 produces a reply. Any other type sends nothing back, so a JS caller waiting
        // on getSystemInfo gets no answer.
        if (type == 0) {
            val point = Point()
            // getRealSize reports the full panel including system bars. For example, a 1080x2400
            // screen gives w=1080 and h=2400 whatever the status or navigation bars take.
            activity!!.windowManager.defaultDisplay.getRealSize(point)

            val h5enty = H5enty().apply {
                w = point.x
                h = point.y
            }

            val datas: HashMap<String, Any> = HashMap()
            datas["versionName"] = "1.1.4"
            datas["channel"] = SessionHolder.session.channel
            datas["w"] = h5enty.w
            datas["h"] = h5enty.h
            datas["level"] = (CallWebView.Companion as CallWebView.Companion).getConfiger().datasign.level
            // Both ad ids default to empty strings, so JS always receives these keys even when no
            // ad entry matches.
            datas["pangolin"] = ""
            datas["adnet"] = ""

            // Only entries whose type_name equals the session's adTypeName count. If several such
            // entries share an adName, the last one in the list wins because each later id
            // overwrites the earlier one.
            for (s in SessionHolder.session.adList) {
                if (s.type_name == SessionHolder.session.adTypeName) {
                    if (s.adName == SessionHolder.session.pangolinName) {
                        datas["pangolin"] = s.id
                    }
                    if (s.adName == SessionHolder.session.adnetName) {
                        datas["adnet"] = s.id
                    }
                }
            }
            Logger.d("isCanSign" + Gson().toJson(datas))
            CallBackToJS(JSBridge::class.java, "getSystemInfo", Gson().toJson(datas))
        }
    }

    /**
     * Sends one event, named by keys, to both AppLog and MobclickAgent, with value expected to be
     * a JSON object string.
     */
    private fun appLogDot(keys: String, value: String?) {
        Logger.t("appLog_dot").d("$keys   ---------------   $value")
        var valueEntity = value

        // Null, empty or the literal text "null" become "{}", so the event is still sent, just
        // without parameters.
        if (valueEntity == null || valueEntity.isEmpty() || valueEntity == "null") {
            valueEntity = "{}"
        }
        try {
            // Malformed JSON throws here, before either analytics call, so neither receives the
            // event and the error is only printed.
            val obj = JSONObject(valueEntity)
            AppLog.onEventV3(keys, obj)
            val it = obj.keys()
            //umeng消息
            // Map保存所有object项
            val jsons = HashMap<String, String?>()
            while (it.hasNext()) {
                val k = it.next().toString()
                // Every value is flattened to a string for the MobclickAgent map. For example,
                // {"a":{"b":1}} gives a -> {"b":1}.
                val v = obj[k].toString()
                jsons[k] = v
            }
            MobclickAgent.onEvent(activity, keys, jsons)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun feedback() {
        // Opens the feedback screen and sends nothing back to JS.
        AppManager.getAppManager().startActivity(FeedbackActivity::class.java)
    }

    private fun addGold(key: Int) {

        // The key comes from interactive's type argument. Replies go to JS under "addGold".
        AllRequest.get().getgoldkey(key, object : RequestCall<AddGold.Response>() {

            override fun onError(t: Throwable) {
                val json: MutableMap<String, Any?> = HashMap()
                // Transport failures are reported to JS as code -3 with the throwable message (left
                // out when it has none), in the same shape as a server response.
                json["code"] = -3
                json["message"] = t.message
                CallBackToJS(JSBridge::class.java, "addGold", Gson().toJson(json))
            }

            override fun onNext(v: AddGold.Response) {
                // The server response is serialized as-is, so JS sees its fields directly.
                CallBackToJS(JSBridge::class.java, "addGold", Gson().toJson(v))
            }
        })

    }

    private fun myCoin() {

        AllRequest.get().mycoin(object : RequestCall<Mycoin.Response>() {
            override fun onError(t: Throwable) {
                val json: MutableMap<String, Any?> = HashMap()
                // Same error shape as the addGold request, reported under "myCoin".
                json["code"] = -3
                json["message"] = t.message
                CallBackToJS(JSBridge::class.java, "myCoin", Gson().toJson(json))
            }

            override fun onNext(v: Mycoin.Response) {
                CallBackToJS(JSBridge::class.java, "myCoin", Gson().toJson(v))
            }
        })

    }

    /**
     * 提示框震动
     */
    private fun open_system_fun(type: Int) {
        // Only type 0 vibrates; other types are ignored.
        if (type == 0) {
            try {
                //获取系统振动服务
                val vib =activity!!. getSystemService(Service.VIBRATOR_SERVICE) as Vibrator

                if (vib == null) {
                    return
                }

                // From API 26 a 1 ms one-shot at default amplitude is used; older devices fall
                // back to vibrate(10), a 10 ms pulse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vib.vibrate(VibrationEffect.createOneShot(1, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vib.vibrate(10)
                }
            } catch (err: NullPointerException) {
                // Catches the NullPointerException that activity!! throws if activity was cleared
                // between the post and this run.
                err.printStackTrace()
            }
        }
    }

    private fun minWithDrawal() {
        //数据不为空
        if ((CallWebView.Companion as CallWebView.Companion).getMoneyList().size > 0) {
            val json: MutableMap<String, Any?> = HashMap()
            json["code"] = 0
            json["message"] = "成功"
            val data: MutableMap<String, Any> = HashMap()
            data["money"] = (CallWebView.Companion as CallWebView.Companion).getMoneyList()[0]
            json["data"] = data
            CallBackToJS(JSBridge::class.java, "minWithDrawal", Gson().toJson(json));
            //数据为空
        } else {
            // When the cache is empty, a CallWebView is created first if missing, using the app
            // context and the session web URL. wallet() is then expected to refill the money list
            // that onNext reads.
            if ((AWebView.Companion as AWebView.Companion).get().callWebView == null) {
                (AWebView.Companion as AWebView.Companion).get().initWebView(App.context!!, SessionHolder.session.webUrl)
            }
            val callWebView = (AWebView.Companion as AWebView.Companion).get().callWebView
            callWebView!!.wallet(object : RequestCall<Wallet.Response>() {
                override fun onError(t: Throwable) {
                    val json: MutableMap<String, Any?> = HashMap()
                    // A network failure here is reported as -2 with a fixed message, unlike the -3
                    // used by the other requests.
                    json["code"] = -2
                    json["message"] = "网络请求异常"
                    CallBackToJS(JSBridge::class.java, "minWithDrawal", Gson().toJson(json))
                }

                override fun onNext(v: Wallet.Response) {
                    val json: MutableMap<String, Any?> = HashMap()
                    // The list is checked again after the response. If it is still empty the reply
                    // is -1; otherwise the server's code is forwarded together with the money, so
                    // the code need not be 0.
                    if ((CallWebView.Companion as CallWebView.Companion).getMoneyList().size > 0) {
                        json["code"] = v.code
                        json["message"] = "成功"
                        val data: MutableMap<String, Any> = HashMap()
                        data["money"] = (CallWebView.Companion as CallWebView.Companion).getMoneyList()[0]
                        json["data"] = data
                    } else {
                        json["code"] = -1
                        json["message"] = "未知错误"
                    }

                    CallBackToJS(JSBridge::class.java, "minWithDrawal", Gson().toJson(json))
                }
            })
        }
    }

    private fun signIn() {
        // Sign-in request; replies and errors use the same shapes as addGold, under "signIn".
        AllRequest.get().memberSing(object : RequestCall<MemberSing.Response>() {
            override fun onError(t: Throwable) {
                val json: MutableMap<String, Any?> = HashMap()
                json["code"] = -3
                json["message"] = t.message
                CallBackToJS(JSBridge::class.java, "signIn", Gson().toJson(json))
            }

            override fun onNext(v: MemberSing.Response) {
                CallBackToJS(JSBridge::class.java, "signIn", Gson().toJson(v))
            }
        })
    }

    /**
     * key selects the action and type is its sub-argument. value and keys are used only by key 1
     * logging and by forwarded calls.
     */
    fun interactive(key: Int, type: Int, value: String, keys: String) {
        Logger.i("gamedev interactive   key: $key    type:  $type    value:  $value    keys:  $keys")
        if (activity == null)
            return

        // Posting moves all work onto the main thread, whatever thread the JS call arrived on, so
        // activity and UI access happen there. It also makes interactive return before the work
        // runs.
        m_Handler.post(object : Runnable {
            override fun run() {
                // Local keys are 0 system info, 1 log plus forward, 9 vibrate, 13 addGold, 14
                // myCoin, 16 minWithDrawal, 17 signIn and 18 feedback. Keys outside every branch
                // do nothing.
                if (key == 0) {
                    getSystemInfo(type)
                } else if (key == 1) {
                    //AppLog 埋点接口
                    appLogDot(keys, value)
                    //发送事件
                    callback?.interactive(key, type, value, keys)
                } else if (key in 19..21 ) {
                    callback?.interactive(key, type, value, keys)
                } else if (key in 2..8  ) {
                    callback?.interactive(key, type, value, keys)
                } else if (key == 9) {
                    open_system_fun(type)
                } else if (key == 10) {
                    callback?.interactive(key, type, value, keys)
                } else if (key == 11 || key == 12) {
                    // keys 11 and 12 are ignored


                } else if(key == 13){
                    // type is passed on as the gold key.
                    addGold(type);
                }else if(key == 14){
                    myCoin()
                }else if(key == 15){
                    callback?.interactive(key, type, value, keys)
                }else if(key == 16){
                    minWithDrawal()
                }else if(key == 17){
                    signIn()
                }else if(key == 18){
                    feedback()
                }
            }
        })

    }

    companion object {
        /**
         * A single main-looper handler shared by all dispatches.
         */
        var m_Handler: Handler = Handler(Looper.getMainLooper())
        private var instance: H5interactive? = null
        /**
         * Synchronized so that concurrent first calls still create only one instance.
         */
        @Synchronized
        fun get(): H5interactive {
            if (instance == null) {
                instance = H5interactive()
            }
            return instance!!
        }
    }
}
