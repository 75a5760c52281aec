/*
 * Links an OkHttp request to an OkHttpCallback. onResponse defers to OkHttpUtils.handleResult with
 * params.url, and onFailure posts a PostMapPostFailureRunnable to OkHttpUtils.handler, so
 * onFailure runs on the handler's thread, not on OkHttp's worker thread.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Like PostMapGetCallback, but failures also print their full stack trace.
 */
class PostMapPostCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(PostMapPostFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Closing before returning frees the connection that a cancelled call's body would hold.
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
