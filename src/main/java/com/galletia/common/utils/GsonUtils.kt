package com.galletia.common.utils

import com.google.gson.Gson

/** The one Gson of the app: requests are written and answers read with it. */
object GsonUtils {
    @JvmField
    val gson = Gson()

    fun getGson(): Gson = gson
}
