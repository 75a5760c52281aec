/*
 * Handles a click on the submit view by sending the activity's selected ids to the notifyMarked
 * endpoint. After a time-based debounce, it joins the ids and builds the OkHttp request itself
 * from OkHttpUtils.RequestParams, handling each request type like a generic request helper. It
 * adds OkHttpUtils.commonHeader and commonBody to the request, and enqueues it on the shared
 * OkHttpUtils.client. responseCallback parses the reply as BaseBean and posts onSuccess, onError
 * or onFailure to the main looper, where RemindOfInsuranceCallback shows a toast or finishes the
 * activity.
 */
package com.galletia.main.ui.home

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

/**
 * targetView stores the time of the last accepted click in its lastClickTime extension, time is
 * the minimum gap in milliseconds between accepted clicks, and activity supplies idList and serves
 * as the request tag.
 */
class RemindOfInsuranceClickListener constructor(private val targetView: View,
                                                  private val time: Long,
                                                  private val activity: RemindOfInsuranceActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click passes when more than `time` ms have elapsed since the last accepted one; for
        // example, with time 1000, a last click at 5000 and a new click at 5800, the gap of 800 is
        // not greater than 1000, so the click is ignored. Checkable views skip this check.
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            // Only accepted clicks update the timestamp, so ignored clicks do not push the window
            // forward.
            targetView.lastClickTime = currentTimeMillis
            val textView = targetView as TextView
            // An empty selection only shows a toast and sends no request.
            if (activity.idList.size == 0) {
                ToastUtil.showLong("请至少选择一项")
            } else {
                // Every id is followed by a comma, so the ids [3, 7] become "3,7," with a trailing
                // comma.
                var ids = ""
                for (id in activity.idList) {
                    ids += "$id,"
                }
                // The ids travel as the single body entry "ids", and the Authorization header
                // carries the current UserInfoMgr.token.
                val params = OkHttpUtils.RequestParams(URLConstants.notifyMarked, "GET").withTag(activity)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                        .addBody("ids", ids)
                // On success this callback finishes the activity, so the screen closes only after
                // the server accepts the marking.
                val callback: OkHttpCallback<BaseBean> = RemindOfInsuranceCallback(activity)

                // Build and send the request according to its request type
                val builder = Request.Builder()
                builder.url(params.url)
                LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
                // OkHttp's addHeader appends rather than replaces, so a name present in both
                // commonHeader and params.header is sent twice, common value first.
                if (params.requestType == "POST") {
                    for ((key, value) in OkHttpUtils.commonHeader) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    for ((key, value) in params.header) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    val body: RequestBody?
                    if (params.type == OkHttpUtils.mediaTypeJSON) {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        body = gson.toRequestBody(params.type)
                    } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                        val formBuilder = FormBody.Builder()
                        for ((key, value) in OkHttpUtils.commonBody) {
                            formBuilder.add(key, value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                        }
                        for (entry in params.body.entries) {
                            formBuilder.add(entry.key, entry.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                        }
                        body = formBuilder.build()
                    } else {
                        body = null
                    }
                    val request = builder.post(body!!).tag(params.tag).build()
                    // enqueue returns at once; the result arrives on an OkHttp thread and is
                    // routed through responseCallback.
                    OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
                } else if (params.requestType == "GET") {
                    // For GET, the body entries become a query string appended to the URL.
                    val buffer = StringBuffer()
                    buffer.append(params.url)
                    if (params.url.contains("?")) {
                        if (buffer.indexOf("?") != buffer.length - 1) {
                            buffer.append("&")
                        }
                    } else {
                        buffer.append("?")
                    }
                    // Common body entries join the query and overwrite request entries that share
                    // a key.
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    // Keys and values are appended without escaping; for example, url "u" with ids
                    // "3,7," becomes "u?ids=3,7,&" here.
                    for ((key, value) in params.body) {
                        buffer.append(key)
                        buffer.append("=")
                        buffer.append(value)
                        buffer.append("&")
                    }
                    // Drop the trailing separator
                    if (buffer.indexOf("&") != -1) {
                        buffer.deleteCharAt(buffer.lastIndexOf("&"))
                    } else if (buffer.endsWith("?")) {
                        buffer.deleteCharAt(buffer.length - 1)
                    }
                    LogUtil.i(OkHttpUtils.TAG, "get url: $buffer")
                    for ((key, value) in OkHttpUtils.commonHeader) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    for ((key, value) in params.header) {
                        builder.addHeader(key, value.toString())
                    }
                    // url(buffer) replaces the plain URL set on the builder earlier, so the
                    // request carries the query string.
                    val request = builder.get().url(buffer.toString()).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
                } else if (params.requestType == "PUT") {
                    // PUT follows the same header and body steps as POST and differs only in the
                    // builder's put call.
                    for ((key, value) in OkHttpUtils.commonHeader) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    for ((key, value) in params.header) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    val body: RequestBody?
                    if (params.type == OkHttpUtils.mediaTypeJSON) {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        body = gson.toRequestBody(params.type)
                    } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                        val formBuilder = FormBody.Builder()
                        for ((key, value) in OkHttpUtils.commonBody) {
                            formBuilder.add(key, value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                        }
                        for (entry in params.body.entries) {
                            formBuilder.add(entry.key, entry.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                        }
                        body = formBuilder.build()
                    } else {
                        body = null
                    }
                    val request = builder.put(body!!).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
                } else if (params.requestType == "DELETE") {
                    // DELETE follows the same header and body steps as POST and passes the body to
                    // the builder's delete call.
                    for ((key, value) in OkHttpUtils.commonHeader) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    for ((key, value) in params.header) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    val body: RequestBody?
                    if (params.type == OkHttpUtils.mediaTypeJSON) {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        body = gson.toRequestBody(params.type)
                    } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                        val formBuilder = FormBody.Builder()
                        for ((key, value) in OkHttpUtils.commonBody) {
                            formBuilder.add(key, value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                        }
                        for (entry in params.body.entries) {
                            formBuilder.add(entry.key, entry.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                        }
                        body = formBuilder.build()
                    } else {
                        body = null
                    }
                    val request = builder.delete(body!!).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
                }
            }
        }
    }

    // Passes the response to the callback on the main thread
    private fun responseCallback(callback: OkHttpCallback<BaseBean>): Callback = object : Callback {
        // OkHttp calls back on its own threads, so every result is posted to the main looper,
        // where toasts and finish() run on the UI thread.
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onFailure(call: Call, e: IOException) {
            // Network-level failures such as timeouts or no connection reach onFailure with the
            // IOException.
            mainHandler.post { callback.onFailure(e) }
        }

        override fun onResponse(call: Call, response: Response) {
            val code = response.code
            val message = response.message
            // The body is read once as a string, and is null when the response has no body.
            val json = response.body?.string()
            // A non-2xx status, or a 2xx one with no body, goes to onError with the HTTP code and
            // the answer's "message", or else the body text, or else the status message.
            if (response.isSuccessful && json != null) {
                try {
                    // A 2xx reply that Gson cannot parse goes to onFailure rather than onError. A
                    // parsed bean goes straight to onSuccess, and nothing checks its contents
                    // first.
                    val bean: BaseBean = GsonUtils.gson.fromJson(json, BaseBean::class.java)
                    mainHandler.post { callback.onSuccess(bean) }
                } catch (e: Exception) {
                    mainHandler.post { callback.onFailure(e) }
                }
            } else {
                // Some examples: a 500 with body {"message":"x"} yields "x". A body "oops" that is
                // not JSON yields "oops". An empty or blank body yields the status message. A null
                // body makes json!! throw inside runCatching, so it falls through to the status
                // message.
                val errorMessage = runCatching { JSONObject(json!!).getString("message") }.getOrNull()
                    ?: json?.takeIf { it.isNotBlank() } ?: message
                mainHandler.post { callback.onError(code, errorMessage) }
            }
        }
    }

}
