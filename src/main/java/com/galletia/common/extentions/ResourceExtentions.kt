package com.galletia.common.extentions

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galletia.common.LibApp
import com.galletia.common.utils.AndroidKTX

/** dp to px on the app's display. */
val Int.dp: Int
    get() = (this * LibApp.context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("toDp")
fun Int.getDp(): Int = dp

fun Context.dp2px(dpValue: Float): Float = dpValue * resources.displayMetrics.density

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.color(@ColorRes id: Int): Int = requireContext().color(id)

fun Int.color(): Int = LibApp.context.color(this)

/** The app's preferences, the store AndroidKTX.init names (SPUtils keeps the same one). */
fun Context.sp(): SharedPreferences =
    getSharedPreferences(AndroidKTX.sharedPrefName, Context.MODE_PRIVATE)
