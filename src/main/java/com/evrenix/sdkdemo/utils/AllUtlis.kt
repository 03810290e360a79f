/*
 * A Kotlin object of stateless helpers, most of which read from App.context or a passed Context.
 * The request classes call isNullString to decide which fields reach a sign map. The other helpers
 * cover device identifiers, network type, process name, package checks, toasts, immersive mode and
 * installing an APK.
 */
package com.evrenix.sdkdemo.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import com.evrenix.sdkdemo.App
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers used across the app (device info, strings, toasts, APK install).
 */
object AllUtlis {

    /** Directory the downloaded APK goes to. */
    val apkFile: File
        get() = App.context.getExternalFilesDir("apk") ?: App.context.cacheDir

    /**
     * A fixed name, so joining it with apkFile gives the same path every time.
     */
    val apkName: String = "update.apk"

    /** Today as yyyy-MM-dd. */
    val time: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** MD5 of the UTF-8 bytes, lowercase hex. */
    fun Md5(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        // %02x pads each byte to two hex digits and prints negative bytes unsigned, so byte -1
        // becomes "ff" and the 16 digest bytes give 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Only null and "" count as empty; " " does not, so a field holding only spaces is still
     * signed.
     */
    fun isNullString(s: String?): Boolean = s == null || s.isEmpty()

    /** Shows a short toast on the main thread; null is ignored. */
    fun showToast(msg: String?) {
        if (msg == null) return
        // Without an App.context the message is dropped silently.
        val context = App.context ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            // Off the main thread, the toast is posted to the main Looper, because Toast needs a
            // thread with a Looper.
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /** "WIFI", "MOBILE", "NONE" (not connected), or the type name of another network. */
    fun getNetWorkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        // A missing service, no active network, or a network that is not yet connected all give
        // "NONE".
        if (info == null || !info.isConnected) return "NONE"
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            else -> info.typeName ?: "NONE"
        }
    }

    fun getMacAddress(context: Context): String {
        // Returned when the WifiManager, its connection info or the MAC is unavailable, or when
        // reading it throws SecurityException.
        val unknown = "02:00:00:00:00:00"
        return try {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            wifi?.connectionInfo?.macAddress ?: unknown
        } catch (e: SecurityException) {
            unknown
        }
    }

    /** The IMEI when readable, else the ANDROID_ID (or ""). */
    fun getIMEI(context: Context): String {
        try {
            // Without READ_PHONE_STATE the deviceId is never requested. With it, a null or empty
            // id or a SecurityException still falls through to the ANDROID_ID.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                val id = tm?.deviceId
                if (!id.isNullOrEmpty()) return id
            }
        } catch (e: SecurityException) {
            // not readable on this device / API level
        }
        return getAndroidId(context)
    }

    /**
     * Returns "" when Settings has no value.
     */
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        am?.runningAppProcesses?.forEach { if (it.pid == pid) return it.processName }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else context.packageName
    }

    fun isInstallApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception produces false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun launchApp(activity: Activity?, packageName: String?) {
        if (activity == null || packageName.isNullOrEmpty()) return
        // A package without a launch Activity gives no intent, and the call then returns without
        // doing anything.
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName) ?: return
        activity.startActivity(intent)
    }

    /** Opens the system installer for the APK at path. */
    fun InstallAPK(activity: Activity, path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(ApkProvider.uriFor(File(path)), "application/vnd.android.package-archive")
        // NEW_TASK lets the installer start as its own task, and GRANT_READ_URI_PERMISSION lets it
        // read the URI returned by ApkProvider.uriFor.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    fun hideBottomUIMenu(activity: Activity) {
        // With IMMERSIVE_STICKY, a swipe shows the bars briefly and then hides them again without
        // clearing these flags.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isMobileSimple(s: String?): Boolean = s != null && Regex("^1\\d{10}$").matches(s)
}
