/*
 * Converts dp and sp to pixels with the display's density or scaled density, and rounds to the
 * nearest pixel.
 */
package com.galletia.common.utils

import android.content.Context
import com.galletia.common.LibApp

/** Unit conversions on the app's display. */
object DisplayUtils {

    /**
     * Adding 0.5 before truncating rounds, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
     */
    fun dp2px(dpValue: Int): Int =
        (dpValue * LibApp.context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(spValue: Float): Int =
        (spValue * LibApp.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Int): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun getScreenHeightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels
}
