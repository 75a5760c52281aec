/*
 * OkHttp callback for a RequestParams request. A cancelled call is ignored in both paths. A
 * transport failure is logged and FailureRunnable3 is posted with the callback and exception to
 * OkHttpUtils.handler. Any response goes to OkHttpUtils.handleResult with params.url and Any as
 * the target type.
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
internal class GetWithHeadersPutCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(FailureRunnable3(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) return
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
