package com.galletia.common.utils

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/** android.util.Log under the names the app calls. */
object LogUtil {

    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }

    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun w(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.w(tag, msg.toString(), tr)
    }

    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }

    /** Indents a JSON text for the log; other text comes back as it is. */
    fun formatJson(json: String?): String {
        val text = json?.trim() ?: return ""
        return try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(4)
                text.startsWith("[") -> JSONArray(text).toString(4)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
    }
}
