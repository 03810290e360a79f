/*
 * Reads version strings and downloads an APK. Both version methods keep only the digits of each
 * dot-separated part, and contrastVersion compares them as integers against the installed
 * versionName. download does the network and file work on a new thread and posts each listener
 * event to the main looper, so the listener sees start, then progress, then success or failure, in
 * that order.
 */
package com.evrenix.sdkdemo.utils

import android.os.Handler
import android.os.Looper
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.enty.http.base.AppUpdate
import com.evrenix.sdkdemo.interfaces.OnDownloadListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Version checks and the APK download.
 */
class UpdatedApk private constructor() {

    companion object {
        private val instance = UpdatedApk()

        fun get(): UpdatedApk = instance
    }

    /** "1.1.4" -> 1.14f: the major part, then the other parts' digits as the fraction. */
    fun versionName2float(ver: String): Float {
        val parts = ver.split(".").map { p -> p.filter { it.isDigit() } }.filter { it.isNotEmpty() }
        if (parts.isEmpty()) return 0f
        // "1.1.4" gives the fraction "14", while a single part such as "2" gives "0", so 2.0f.
        val fraction = parts.drop(1).joinToString("").ifEmpty { "0" }
        return "${parts[0]}.$fraction".toFloat()
    }

    /** True if ver is newer than the installed version, compared part by part. */
    fun contrastVersion(ver: String): Boolean {
        // Any failure reading the installed versionName leaves null, and the fixed default below
        // is compared instead.
        val current = try {
            App.context.packageManager.getPackageInfo(App.context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        val a = numbers(ver)
        val b = numbers(current ?: "1.1.4")
        // The shorter list is padded with zeros: "1.2" against "1.2.0" is equal (false), and "1.3"
        // against "1.2.9" differs at index 1 with 3 > 2 (true).
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    /**
     * Unlike versionName2float, a part with no digits, or too many for an Int, counts as 0 here.
     */
    private fun numbers(ver: String): List<Int> =
        ver.split(".").map { p -> p.filter { it.isDigit() }.toIntOrNull() ?: 0 }

    /**
     * Downloads url to dir/fileName on a background thread; every listener call is made on the
     * main thread.
     */
    fun download(url: String?, dir: File, fileName: String, listener: OnDownloadListener, data: AppUpdate.Data?) {
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onDownloadStart(data) }
        Thread {
            try {
                if (url.isNullOrEmpty()) throw IOException("no download url")
                dir.mkdirs()
                val file = File(dir, fileName)
                val conn = URL(url).openConnection() as HttpURLConnection
                try {
                    if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP " + conn.responseCode)
                    // This is -1 when the server sends no length, and then no progress is
                    // reported.
                    val total = conn.contentLengthLong
                    conn.inputStream.use { input ->
                        FileOutputStream(file).use { out ->
                            val buf = ByteArray(8192)
                            var done = 0L
                            var last = -1
                            var n = input.read(buf)
                            while (n >= 0) {
                                out.write(buf, 0, n)
                                done += n
                                val percent = if (total > 0) (done * 100 / total).toInt() else -1
                                // Posts only when the whole percent changes: 8192 of 200000 bytes
                                // gives 4, so there are at most 101 progress calls.
                                if (percent >= 0 && percent != last) {
                                    last = percent
                                    main.post { listener.onDownloading(percent) }
                                }
                                n = input.read(buf)
                            }
                        }
                    }
                } finally {
                    conn.disconnect()
                }
                // Reached only after both streams are closed, so the file is complete when the
                // listener gets it.
                main.post { listener.onDownloadSuccess(file) }
            } catch (e: Exception) {
                main.post { listener.onDownloadFailed(e) }
            }
        }.start()
    }
}
