/*
 * Sends a named conversion event, tagged with the current user's uid and channel, to both AppLog
 * and Umeng. Both values are read from the shared session at the moment of the call.
 */
package common.flow.analytics.report

import com.bytedance.applog.AppLog
import com.evrenix.sdkdemo.App
import com.umeng.analytics.MobclickAgent
import core.base.app.account.SessionHolder
import org.json.JSONObject

/**
 * Conversion events (register, next-day stay) sent to AppLog and Umeng.
 */
object EventReporter {

    fun reportRegister() {
        report("register")
    }

    fun reportNextDayStay() {
        report("next_day_stay")
    }

    private fun report(event: String) {
        val uid = SessionHolder.session.userInfo.uid.toString()
        val channel = SessionHolder.session.channel
        AppLog.onEventV3(event, JSONObject().put("uid", uid).put("channel", channel))
        MobclickAgent.onEvent(App.context, event, hashMapOf("uid" to uid, "channel" to channel))
    }
}
