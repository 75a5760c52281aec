/*
 * Adapts OkHttp completion for an HTML request to an optional OkHttpJiaoBenHtmlCallback. Failures
 * are printed, logged and forwarded on the main dispatcher. Responses are passed with the request
 * url to OkHttpUtils.handleResultJiaoBenHtml.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpJiaoBenHtmlCallback
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HtmlPrintingCallback(private val callback: OkHttpJiaoBenHtmlCallback?, private val html: OkHttpUtils.RequestParamsJiaoBenHtml) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Failures of a cancelled call are dropped: they are neither printed, logged nor
        // forwarded.
        if (call.isCanceled()) return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)

        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call or an absent callback leaves the body unread, so closing it releases
        // the underlying connection.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.let { OkHttpUtils.handleResultJiaoBenHtml(html.url, response, callback) }
    }
}
