/*
 * Turns OkHttp's two completion paths into one result. Successes go to OkHttpUtils.handleResult
 * with params.url, and failures are printed, logged and handed through OkHttpUtils.handler to a
 * PostTaggedMapDeleteFailureRunnable.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PostTaggedMapDeleteCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(PostTaggedMapDeleteFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // On a cancelled call the response is closed and dropped, so handleResult never sees it.
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
