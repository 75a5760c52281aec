/*
 * Bridges OkHttp's Callback to OkHttpCallback: a failure is printed, logged and handed to
 * onFailure through OkHttpUtils.handler, and a response is passed to OkHttpUtils.handleResult.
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
internal class GetMapDeleteCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is not treated as an error, so no failure is logged or posted for a
        // cancelled call.
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(GetMapDeleteFailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // The unread response is closed to free its connection before the result handling is
        // skipped.
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
