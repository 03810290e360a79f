package com.config.configure.base

import android.app.Application
import android.content.Context
import com.config.configure.enty.ConfigEnty
import com.config.configure.utlis.RxSPTool
import com.evrenix.sdkdemo.App
import com.google.gson.Gson
import common.config.data.core.GameConfig
import core.base.app.account.SessionHolder

/**
 * Applies a ConfigEnty to the session and GameConfig. The server's answer is cached; without
 * one the last cached config is used, else the shipped assets/config.json.
 */
class Deploy private constructor() {

    companion object {
        private const val KEY = "config"
        private val instance = Deploy()

        /**
         * There is a single shared instance, so config applied through it lands in the one global
         * session.
         */
        fun get(): Deploy = instance
    }

    interface CallBack {
        fun callBack()
    }

    fun deploy(cfg: ConfigEnty, cb: CallBack) {
        applyConfig(cfg)
        // The config is cached only after it has been applied. On the next start, applyLocal reads
        // this answer instead of assets/config.json.
        RxSPTool.putJSONCache(App.context, KEY, Gson().toJson(cfg))
        cb.callBack()
    }

    fun getConfig(app: Application, cb: CallBack) {
        applyLocal(app)
        cb.callBack()
    }

    /**
     * Applies the last cached config, else the shipped default (App does this at start, so
     * requests have channel, gameid and the sign secret before the server answers).
     */
    fun applyLocal(context: Context) {
        var json = RxSPTool.readJSONCache(context, KEY)
        if (json.isNullOrEmpty()) {
            // This runs when nothing is cached, because readJSONCache returns "" for a missing
            // key. A missing asset throws here.
            json = context.assets.open("config.json").bufferedReader().use { it.readText() }
        }
        // Gson builds the object through ConfigEnty's no-arg constructor, so fields absent from
        // the JSON keep their defaults.
        applyConfig(Gson().fromJson(json, ConfigEnty::class.java))
    }

    private fun applyConfig(cfg: ConfigEnty) {
        val session = SessionHolder.session
        session.channel = cfg.channel
        session.gameid = cfg.gameid
        // an answer without a secret keeps the one already known for this gameid
        if (!cfg.signkey.isNullOrEmpty()) session.signKeys[cfg.gameid] = cfg.signkey
        session.webUrl = cfg.web_url
        session.coinConfig = cfg.coin_config
        session.gameConfig = cfg.gameConfig
        session.adList = cfg.ad_list
        session.adTypeName = cfg.ad_type_name
        session.pangolinName = cfg.pangolin_name
        session.adnetName = cfg.adnet_name
        session.report = cfg.report
        // These read cfg.gameConfig without a null check, so a config whose gameConfig is JSON
        // null throws here.
        GameConfig.gameUrl = cfg.gameConfig.gameUrl
        GameConfig.loadingImage = cfg.gameConfig.loadingImage
    }
}
