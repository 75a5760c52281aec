/*
 * Routes OkHttp results for one call: cancelled calls stop quietly, IO failures are logged and
 * sent through a runnable posted to OkHttpUtils.handler, and other responses go with params.url to
 * OkHttpUtils.handleResult.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PutWithHeadersPostCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)

        // 失败回调  记得刷新ui在主线程
        OkHttpUtils.handler.post(PutWithHeadersPostFailureRunnable(callback, e))
    }


    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            // An unread response from a cancelled call is closed here to free its connection.
            response.close()
            return
        }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }


}
