/*
 * Feeds an OkHttp call's outcome into OkHttpCallback: a failure is printed, logged and posted as
 * FailureRunnable1 to OkHttpUtils.handler, and a response goes to OkHttpUtils.handleResult with
 * Any as the type.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Get 请求回调
 */
internal class GetWithHeadersPostCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation stops the failure path here, so no onFailure follows a cancel.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(FailureRunnable1(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call returns before handleResult, so no result or error reaches the
        // callback.
        if (call.isCanceled) return
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
