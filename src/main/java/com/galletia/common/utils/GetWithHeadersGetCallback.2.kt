/*
 * Forwards an OkHttp GET's outcome to an OkHttpCallback: failures are logged and posted to
 * OkHttpUtils.handler, and answers go to OkHttpUtils.handleResult with the request's url.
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
internal class GetWithHeadersGetCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is dropped here and in onResponse, so its callback hears nothing.
        if (call.isCanceled) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        OkHttpUtils.handler.post(FailureRunnable2(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
