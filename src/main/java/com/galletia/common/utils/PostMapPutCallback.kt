/*
 * Completes an OkHttp call for an OkHttpCallback. onResponse hands the response and params.url to
 * OkHttpUtils.handleResult with Any::class.java as the type, and onFailure logs the error, then
 * posts a PostMapPutFailureRunnable to OkHttpUtils.handler.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PostMapPutCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Skipping cancelled calls keeps a deliberate cancel from showing up as an error.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(PostMapPutFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
