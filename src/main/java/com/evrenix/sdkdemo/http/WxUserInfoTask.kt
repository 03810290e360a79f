/*
 * Fetches WeChat user info over HTTPS for the given access token and openid, parses the JSON body
 * into LoginData with Gson, and reports the result to the optional callback. run does blocking
 * network I/O on whichever thread executes it, and the callback is invoked on that same thread. A
 * non-200 status or an IOException is reported through onError. Once the try block is entered, the
 * connection is disconnected in the finally block.
 */
package com.evrenix.sdkdemo.http

import com.config.configure.enty.LoginData
import com.google.gson.Gson
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.RequestCall
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class WxUserInfoTask(private val wxToken: Wxtoken.Data, private val call: RequestCall<LoginData>?) :
    Runnable {

    override fun run() {

        val httpsURLConnection = URL(
            "https://api.weixin.qq.com/sns/userinfo?access_token=${wxToken.access_token}&openid=${wxToken.openid}"
        ).openConnection() as HttpsURLConnection


        try {
            // Reading responseCode sends the request; any status other than 200, including
            // redirects, goes to onError.
            if (httpsURLConnection.responseCode == 200) {
                val inputStream = httpsURLConnection.inputStream
                val byte = ByteArrayOutputStream()
                val temp = ByteArray(1024)
                // Copies the stream in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte body is read as 1024, 1024 and 452 bytes, and then -1.
                var len = inputStream.read(temp)
                while (-1 != len) {
                    byte.write(temp, 0, len)
                    byte.flush()
                    len = inputStream.read(temp)
                }
                // The collected bytes are decoded as UTF-8 before being parsed.
                val wxenty = Gson().fromJson(
                    byte.toString("utf-8"),
                    LoginData::class.java
                )
                call?.onNext(wxenty)

            } else {
                call?.onError(Throwable("请求失败"))
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            call?.onError(e)
        } catch (e: IOException) {
            e.printStackTrace()
            call?.onError(e)
        } finally {
            httpsURLConnection.disconnect()
        }
    }
}
