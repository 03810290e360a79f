/*
 * Holds an add-gold request in an AtomicReference and hands its current value to
 * ApiService.addGold when HttpRequest calls onAction.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.gold.AddGold

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

class AddGoldApi(private val request: AtomicReference<AddGold.Request?>) : HttpRequest.ApiGET {
    /**
     * The reference is read now, not at construction; a null value here throws
     * NullPointerException.
     */
    override fun onAction(service: ApiService): Observable<AddGold.Response> =
        service.addGold(request.get()!!)
}
