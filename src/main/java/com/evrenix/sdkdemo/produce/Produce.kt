/*
 * Renders a fixed-size poster bitmap from a ShareInvita.Response, saves it, and then reports to a
 * listener. Assigning call runs make at once on the caller's thread: it draws, writes the PNG and
 * then calls either onSuccess or onFail. Nothing runs until a non-null listener is assigned.
 */
package com.evrenix.sdkdemo.produce

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.evrenix.sdkdemo.enty.http.users.ShareInvita
import java.io.File
import java.io.FileOutputStream

/**
 * Draws the invite poster (invite code and link), saves it as a PNG in the cache dir and calls
 * back. Setting call starts the work.
 */
class Produce(private val activity: Activity, private val share: ShareInvita.Response) {

    companion object {
        private const val WIDTH = 720
        private const val HEIGHT = 1280
    }

    var call: Listener? = null
        set(value) {
            field = value
            // Each non-null assignment redraws the poster and rewrites the file; assigning null
            // only clears the field.
            if (value != null) make(value)
        }

    interface Listener {
        fun onFail()
        fun onSuccess(path: String, b: Bitmap, width: Int, height: Int)
    }

    private fun make(listener: Listener) {
        val result = try {
            val bitmap = draw()
            // The fixed file name means each poster overwrites the previous one in the cache
            // directory.
            val file = File(activity.cacheDir, "invite_poster.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Pair(file.path, bitmap)
        } catch (e: Exception) {
            // Any exception while drawing, opening or writing becomes null, and null turns into
            // onFail.
            null
        }
        if (result == null) listener.onFail()
        else listener.onSuccess(result.first, result.second, WIDTH, HEIGHT)
    }

    private fun draw(): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(0xE8, 0x4A, 0x3C))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        // Center alignment makes x the middle of each line, 720 / 2 = 360. The y values are
        // baselines, running from 420 down the image to 840.
        val x = WIDTH / 2f
        paint.textSize = 56f
        canvas.drawText("邀请好友一起玩", x, 420f, paint)
        paint.textSize = 40f
        canvas.drawText("我的邀请码", x, 560f, paint)
        paint.textSize = 96f
        canvas.drawText(share.data.invitcode.orEmpty(), x, 690f, paint)
        paint.textSize = 26f
        canvas.drawText(share.data.url.orEmpty(), x, 840f, paint)
        return bitmap
    }
}
