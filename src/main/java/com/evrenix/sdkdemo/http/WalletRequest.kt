package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Wallet

import e.a.b0

import java.util.concurrent.atomic.AtomicReference

internal class WalletRequest(private val request: AtomicReference<Wallet.Request?>) : HttpRequest.ApiGET<Wallet.Response> {

    override fun onAction(service: ApiService): b0<Wallet.Response> {

        // The request must be set beforehand; a null value fails the cast.
        return service.wallet(request.get() as Wallet.Request)
    }
}
