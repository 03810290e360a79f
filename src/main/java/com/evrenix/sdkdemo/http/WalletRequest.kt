package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Wallet

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

internal class WalletRequest(private val request: AtomicReference<Wallet.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Wallet.Response> {

        // The request must be set beforehand; a null value throws.
        return service.wallet(request.get()!!)
    }
}
