package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import okhttp3.Response
import org.json.JSONObject

/**
 * Delivers an answer (its text, or the Response of a file request) to the callback on the thread
 * that runs it: onSuccess with the parsed bean when its code is 1, else onError with its code and
 * message; onFailure when it can't be read.
 */
class CallbackRunnable(private val result: Any, private val callback: OkHttpCallback<*>) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val cb = callback as OkHttpCallback<Any?>
        try {
            val text = if (result is Response) result.body!!.string() else result.toString()
            val json = JSONObject(text)
            if (json.optString("code") == "1") cb.onSuccess(OkHttpUtils.parseResult(text, null, cb))
            else OkHttpUtils.handleResultFailure(cb, json.optString("code"), json.optString("message"))
        } catch (e: Exception) {
            cb.onFailure(e)
        }
    }
}
