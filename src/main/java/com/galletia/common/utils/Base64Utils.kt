/*
 * Draws text as a black on white QR code with ZXing. It encodes a bit matrix at the requested size
 * and copies it pixel by pixel into an ARGB_8888 bitmap.
 */
package com.galletia.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object Base64Utils {
    /** A black on white QR code of text, width x height pixels. */
    fun createQRImage(text: String, width: Int, height: Int): Bitmap {
        // UTF-8 allows non-ASCII text, and a margin of 1 module keeps the quiet zone narrow.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // The pixel array is row-major, so for width 100 the cell x=3, y=2 lands at index
                // 203.
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
