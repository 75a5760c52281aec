/*
 * Relays an HTML request's OkHttp outcome to an optional OkHttpJiaoBenHtmlCallback. Failures are
 * logged and delivered on the main dispatcher. Responses are passed with the request url to
 * OkHttpUtils.handleResultJiaoBenHtml.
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

class HtmlRequestCallback(private val callback: OkHttpJiaoBenHtmlCallback?,private val html: OkHttpUtils.RequestParamsJiaoBenHtml) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
        // OkHttp callbacks arrive on a background thread, so the failure is posted to
        // Dispatchers.Main for the listener.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Response bodies have to be closed; nothing will consume this one, so it is closed before
        // returning.
        if (call.isCanceled() || callback == null) {
            response.close()
            return
        }
        callback?.let { OkHttpUtils.handleResultJiaoBenHtml(html.url,response, callback) }
    }
}
