/*
 * Routes a form-string request's OkHttp outcome to an optional OkHttpJiaoBenCallback. Failures are
 * logged and delivered on the main dispatcher. Responses are handed to
 * OkHttpUtils.handleResultJiaoBen along with the request url and Any as the target class.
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

class FormStringRequestCallback(private val callback: OkHttpJiaoBenCallback?,private val string: OkHttpUtils.RequestParamsJiaoBenFormString) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation suppresses the failure report entirely, so a caller that cancels hears
        // nothing back.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // With no listener, or after cancelling, the body is never consumed, so it is closed here
        // to free the connection.
        if (call.isCanceled() || callback == null) { response.close(); return }
        callback?.let { OkHttpUtils.handleResultJiaoBen(string.url, response, Any::class.java, callback) }
    }
}
