/*
 * Receives the end of an OkHttp call. A response is handed to OkHttpUtils.handleResult along with
 * params.url, while an IOException is printed, logged under OkHttpUtils.TAG and posted to
 * OkHttpUtils.handler as a PutWithHeadersDeleteFailureRunnable.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PutWithHeadersDeleteCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(PutWithHeadersDeleteFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A cancelled response is closed here because handleResult is skipped.
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
