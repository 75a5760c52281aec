/*
 * Finishes an OkHttp call for an OkHttpCallback. Any response, whatever its HTTP status, goes to
 * OkHttpUtils.handleResult with params.url. An IOException is printed, logged and posted through
 * OkHttpUtils.handler inside a PostTaggedMapPutFailureRunnable.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PostTaggedMapPutCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls stop here, so no error reaches the callback.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(PostTaggedMapPutFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
