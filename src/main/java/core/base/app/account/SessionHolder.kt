/*
 * Holds the logged-in user and the values taken from the deployed config in one shared instance,
 * session. Its fields are plain mutable properties that any code reads and writes, with no
 * locking.
 */
package core.base.app.account

import com.config.configure.enty.ConfigEnty
import com.config.configure.enty.LoginData

/**
 * The one session of the app: the logged-in user and the deployed config.
 */
class SessionHolder {
    var userInfo: LoginData = LoginData()
    var webUrl: String = ""
    var coin: String = "0"
    var gameShut: Int = 0
    var channel: String = ""
    var gameid: String = ""
    var signKeys: HashMap<String, String> = HashMap()     // gameid -> secret
    var coinConfig: String = ""                           // ConfigEnty.coin_config
    var gameConfig: ConfigEnty.GameConf = ConfigEnty.GameConf()
    var adList: List<ConfigEnty.AdBean> = ArrayList()
    var adTypeName: String = ""
    var pangolinName: String = ""
    var adnetName: String = ""
    var report: Int = 0

    /**
     * Any report value other than exactly 1, the default 0 included, turns reporting off.
     */
    fun shouldReport(): Boolean = report == 1

    companion object {
        @JvmField
        val session = SessionHolder()
    }
}
