/*
 * Holds a coin-list request in an AtomicReference and sends its current value through
 * ApiService.coinlist when onAction is called.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.Coinlist

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class CoinlistApi(private val request: AtomicReference<Coinlist.Request?>) : HttpRequest.ApiGET {

    override fun onAction(service: ApiService): Observable<Coinlist.Response> {
        return service.coinlist( request.get()!! )
    }

}
