/*
 * Recompresses a picture as JPEG until it fits in maxKb. It first lowers quality in steps of 10
 * from 90, then halves the bitmap at the lowest quality. The result goes to a new cache file, and
 * the callback receives it synchronously on the calling thread.
 */
package com.galletia.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/** Shrinks a picture to at most maxKb kilobytes of JPEG before it is uploaded. */
class CompressUtils private constructor() {

    interface CompressFinishCallBack {
        fun onFinish(compressed: File)
    }

    fun compress(context: Context, maxKb: Int, path: String, callBack: CompressFinishCallBack) {
        var bitmap = BitmapFactory.decodeFile(path)
        val out = ByteArrayOutputStream()
        var quality = 90
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Sizes round down to whole kilobytes, so 1500 bytes count as 1 KB, and maxKb 0 loops
        // until the output is under 1024 bytes.
        while (out.size() / 1024 > maxKb) {
            // Clears the last attempt so the next compress starts writing from byte zero.
            out.reset()
            // Quality steps 90, 80 … 10, and every pass after it reaches 10 halves width and
            // height instead.
            if (quality > 10) {
                quality -= 10
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val file = File(context.cacheDir, "compress_" + System.currentTimeMillis() + ".jpg")
        file.writeBytes(out.toByteArray())
        callBack.onFinish(file)
    }

    companion object {
        private val instance = CompressUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
