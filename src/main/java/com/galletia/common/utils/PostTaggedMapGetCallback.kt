/*
 * Delivers an OkHttp call's result. Responses go with params.url to OkHttpUtils.handleResult, and
 * failures are logged by message alone, with no stack trace, before a
 * PostTaggedMapGetFailureRunnable is posted to OkHttpUtils.handler.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PostTaggedMapGetCallback<T>(
        private val callback: OkHttpCallback<T>?,
        private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls, which OkHttp also reports as failures, end here unreported.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        OkHttpUtils.handler.post(PostTaggedMapGetFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
