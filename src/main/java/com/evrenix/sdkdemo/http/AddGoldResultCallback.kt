/*
 * Handles the add-gold response. On code 0 it copies the new coin count to the withdrawal screen,
 * the session and the web view's cached wallet, then always forwards the response to the wrapped
 * callback. Errors are passed straight on, and a null wrapped callback makes both paths silent.
 */
package com.evrenix.sdkdemo.http

import core.base.app.account.SessionHolder

import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity
import com.evrenix.sdkdemo.enty.http.gold.AddGold
import com.evrenix.sdkdemo.enty.http.gold.Wallet
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.ui.webview.CallWebView

class AddGoldResultCallback( private val call : RequestCall<AddGold.Response>? ) : RequestCall<AddGold.Response>() {

    override fun onError(t: Throwable) { call?.onError(t) }

    override fun onNext(v: AddGold.Response) {
        // Any non-zero code skips every update but is still forwarded below.
        if ( v.code  == 0 ){
            (WithdrawalActivity.Companion as WithdrawalActivity.Companion).setGoldNum(v.data.mycoin)

            SessionHolder.session.coin = v.data.mycoin

            // keep the cached wallet in the web view in step with the new coin count
            if ( (CallWebView.Companion as CallWebView.Companion).getWalletData() != null && (CallWebView.Companion as CallWebView.Companion).getWalletData()!!.data != null ) {
                val wallet: Wallet.Data = (CallWebView.Companion as CallWebView.Companion).getWalletData()!!.data!!
                // The wallet takes the session value, narrowed with toInt(), rather than reading
                // v.data.mycoin again.
                wallet.coin = SessionHolder.session.coin.toInt()
            }
        }
        call?.onNext(v)

    }

}
