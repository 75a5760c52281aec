/*
 * Turns OkHttp results for a form-string request into OkHttpJiaoBenCallback calls. Failures are
 * printed, logged and posted to the main dispatcher. Responses go to
 * OkHttpUtils.handleResultJiaoBen with the request url and Any as the result class.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpJiaoBenCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FormStringPrintingCallback(private val callback: OkHttpJiaoBenCallback?, private val string: OkHttpUtils.RequestParamsJiaoBenFormString) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)

        // OkHttp calls onFailure on one of its own threads, so the callback is moved to
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // When the call was cancelled or nobody is listening, the body is never read, so closing
        // it releases the connection.
        if (call.isCanceled() || callback == null) { response.close(); return }
        callback?.let { OkHttpUtils.handleResultJiaoBen(string.url, response, Any::class.java, callback) }
    }
}
