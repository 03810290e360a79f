/*
 * Implements the single callback of f_2 by writing the code and result it receives to the debug
 * log.
 */
package com.evrenix.sdkdemo.http

import com.orhanobut.logger.Logger
import com.chuanglan.shanyan_sdk.g.f_2

internal object AuthResultLogger:f_2{
    override fun a(code: Int, result: String?) {
        Logger.d("授权页成功拉起code: $code   result :  $result")
    }
}
