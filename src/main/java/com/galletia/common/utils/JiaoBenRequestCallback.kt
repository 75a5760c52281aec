/*
 * Bridges an OkHttp call built from RequestParamsJiaoBen to an optional OkHttpJiaoBenCallback.
 * Failures are logged and delivered on the main dispatcher. Responses go with the request url to
 * OkHttpUtils.handleResultJiaoBen, using Any as the result class.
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

class JiaoBenRequestCallback(private val callback: OkHttpJiaoBenCallback?,private val ben: OkHttpUtils.RequestParamsJiaoBen) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports no failure to the log or the callback.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Closing frees the connection whenever the response will not be processed.
        if (call.isCanceled() || callback == null) { response.close(); return }
        callback?.let { OkHttpUtils.handleResultJiaoBen(ben.url,response, Any::class.java, callback) }
    }
}
