/*
 * Bridges an OkHttp call to an optional OkHttpCallback. A failure is printed, logged, and posted
 * through OkHttpUtils.handler as a RequestParamsPostFailureRunnable. A response is passed to
 * OkHttpUtils.handleResult with the request URL.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestParamsPostCallback<T>(
    private val callback: OkHttpCallback<T>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call reports no failure, so the caller hears nothing after cancelling.
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        OkHttpUtils.handler.post(RequestParamsPostFailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // handleResult is skipped for a canceled call, so the response must be closed here to
            // release its connection.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
