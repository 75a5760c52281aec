package com.galletia.common.utils

import com.galletia.common.LibApp
import com.galletia.common.extentions.sp

object PreferenceUtil {
    /** The waybills a user has chosen, kept between visits. */
    const val SAVEWAYBILLS = "save_waybills"

    /** Stores value under key in the app's preferences (objects as JSON). */
    fun savePerference(key: String, value: Any?) {
        val text = if (value is String) value else GsonUtils.gson.toJson(value)
        LibApp.context.sp().edit().putString(key, text).apply()
    }
}
