/*
 * Bridges an OkHttp call to an optional OkHttpCallback. A failure is logged and then posted
 * through OkHttpUtils.handler as a RequestParamsGetFailureRunnable. A response is passed to
 * OkHttpUtils.handleResult with the request URL.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestParamsGetCallback<T>(
    private val callback: OkHttpCallback<T>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A canceled call reports no failure, so the caller hears nothing after cancelling.
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        OkHttpUtils.handler.post(RequestParamsGetFailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // handleResult is skipped for a canceled call, so the response is closed here to release
        // its connection.
        if (call.isCanceled()) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
