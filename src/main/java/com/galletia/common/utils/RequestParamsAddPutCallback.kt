/*
 * OkHttp callback for a RequestParamsAdd request. A cancelled call is ignored. A transport failure
 * is logged and then delivered on OkHttpUtils.handler through RequestParamsAddPutFailureRunnable.
 * Any response goes to OkHttpUtils.handleResult with params.url and Any as the target type.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestParamsAddPutCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParamsAdd) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        OkHttpUtils.handler.post(RequestParamsAddPutFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The response of a cancelled call is closed here because it is never handed on to
        // handleResult.
        if (call.isCanceled) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}
