package com.galletia.common.widgets

import android.content.Context
import com.galletia.common.extentions.sp

/**
 * The user's saved data, in the app's preferences (the store LibApp reads the token from). The
 * privacy consent is kept in a store of its own, so that clear (on log out) keeps it.
 */
object SPUtils {
    private const val PRIVACY_STORE = "privacy"

    fun getString(context: Context, key: String): String = context.sp().getString(key, "") ?: ""

    fun putString(context: Context, key: String, value: String) {
        context.sp().edit().putString(key, value).apply()
    }

    fun clear(context: Context) {
        context.sp().edit().clear().apply()
    }

    fun getPrivacy(context: Context, key: String, defaultValue: Boolean): Any =
        context.getSharedPreferences(PRIVACY_STORE, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    fun putPrivacy(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PRIVACY_STORE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
