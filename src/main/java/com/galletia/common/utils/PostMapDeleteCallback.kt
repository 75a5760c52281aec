/*
 * Handles the end of one OkHttp call: responses go to OkHttpUtils.handleResult with the request
 * URL, while failures are printed, logged and posted through OkHttpUtils.handler as a
 * PostMapDeleteFailureRunnable.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PostMapDeleteCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(PostMapDeleteFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A cancelled call's response is closed unread, so its body does not keep a connection
        // open.
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
