/*
 * Handles a click on the reminder screen: after a debounce check it joins the activity's selected
 * ids into one parameter and sends a request that marks them as reminded, handing the outcome to
 * RemindOfAppointmentCallback. The OkHttp request is built by hand from an
 * OkHttpUtils.RequestParams, merging the shared headers and body entries from OkHttpUtils with the
 * request's own. The method string picks how the body or query string is formed. OkHttp reports on
 * a background thread, so every outcome is moved to the UI thread before the typed callback sees
 * it. The method is fixed to "GET" here, so only that branch runs.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class RemindOfAppointmentClickListener(private val clickedView: View,
                                       private val time: Long,
                                       private val activity: RemindOfAppointmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click counts only if more than time ms have passed since the last accepted click on
        // clickedView, or if the view is Checkable. For example, with time 1000, a last click at
        // 5000 and a click at 5600, the gap of 600 is too small and the click is ignored.
        if (currentTimeMillis - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            // The time is stored before the empty-selection check, so a click with nothing
            // selected also restarts the wait.
            clickedView.setLastClickTime(currentTimeMillis)
            if (activity.idList.size==0){
                ToastUtil.showLong("请至少选择一项")
                return
            }
            // Every id is followed by a comma, so ids 3 and 7 give "3,7," with a trailing comma.
            var ids = ""
            for (s in activity.idList){
                ids += "$s,"
            }
            // The activity becomes the request tag, which later goes on the built OkHttp request
            // through tag(params.tag).
            val params = OkHttpUtils.RequestParams(URLConstants.notifyMarked, "GET")
                    .withTag(activity)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("ids", ids)
            val callback: OkHttpCallback<BaseBean> = RemindOfAppointmentCallback(activity)
            // A fresh builder is made for each click; the URL set here is replaced in the GET
            // branch by the one with the query string.
            val builder = Request.Builder()
            builder.url(params.url)
            LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")

            // common headers first, then the request's own headers
            fun addHeaders() {
                // Common headers go first; addHeader appends, so a name found in both maps is sent
                // twice.
                for ((key, value) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in params.header) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
            }

            // JSON or form body depending on the request's media type
            fun createBody(): RequestBody? = when (params.type) {
                // putAll writes the common entries into params.body itself, and they replace
                // request entries that have the same key.
                OkHttpUtils.mediaTypeJSON -> {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val gson = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    gson.toRequestBody(params.type)
                }
                OkHttpUtils.mediaTypeDEFAULT -> {
                    // Form fields are appended, common ones first, so a key present in both maps
                    // appears twice.
                    val formBuilder = FormBody.Builder()
                    for ((key, value) in OkHttpUtils.commonBody) {
                        formBuilder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body.entries) {
                        formBuilder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    formBuilder.build()
                }
                else -> null
            }

            // Each call gets its own Callback object, which holds the typed callback created
            // above.
            fun newCallback(): Callback = object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    activity.runOnUiThread { callback.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read once here on OkHttp's thread, before the switch to the UI
                    // thread.
                    val json = response.body?.string()
                    activity.runOnUiThread {
                        // A non-2xx status or a missing body goes to onError with the HTTP code
                        // and the answer's "message", or else the body text, or else the status
                        // message. An empty or unreadable 2xx body is a failed call.
                        if (!response.isSuccessful || json == null) {
                            // A 404 with {"message":"not found"} gives onError(404, "not found").
                            // A 500 with the text "oops" fails JSON parsing and passes "oops". A
                            // null body also fails inside runCatching, so the status message is
                            // used.
                            callback.onError(response.code, runCatching { JSONObject(json!!).getString("message") }.getOrNull()
                                ?: json?.takeIf { it.isNotBlank() } ?: response.message)
                        } else {
                            // A parse exception becomes null, so it reaches onFailure rather than
                            // being thrown on the UI thread.
                            val bean: BaseBean? = try { GsonUtils.gson.fromJson(json, BaseBean::class.java) } catch (e: Exception) { null }
                            if (bean == null) callback.onFailure(IOException("empty answer")) else callback.onSuccess(bean)
                        }
                    }
                }
            }

            when (params.requestType) {
                "POST" -> {
                    addHeaders()
                    val body = createBody()
                    // POST, PUT and DELETE need params.type to be the JSON or default type; any
                    // other type makes createBody return null, and the !! throws.
                    val request = builder.post(body!!).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(newCallback())
                }
                "GET" -> {
                    // Builds the query string: with url ".../notify" and ids "3,7," it gives
                    // ".../notify?ids=3,7,". A URL that already ends in "?" gets no "&".
                    val sb = StringBuffer()
                    sb.append(params.url)
                    if (params.url.contains("?")) {
                        if (sb.indexOf("?") != sb.length - 1) {
                            sb.append("&")
                        }
                    } else {
                        sb.append("?")
                    }
                    // Common entries are merged into params.body here too, so they become query
                    // parameters.
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    for ((key, value) in params.body) {
                        sb.append(key)
                        sb.append("=")
                        sb.append(value)
                        sb.append("&")
                    }
                    // Removes the trailing "&". If there are no parameters and the URL had no "?",
                    // the lone "?" added above is removed instead.
                    if (sb.indexOf("&") != -1) {
                        sb.deleteCharAt(sb.lastIndexOf("&"))
                    } else if (sb.endsWith("?")) {
                        sb.deleteCharAt(sb.length - 1)
                    }
                    LogUtil.i(OkHttpUtils.TAG, "get url: $sb")
                    // Headers are added the same way as in addHeaders, but only the common ones
                    // are logged.
                    for ((key, value) in OkHttpUtils.commonHeader) {
                        builder.addHeader(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                    }
                    for ((key, value) in params.header) {
                        builder.addHeader(key, value.toString())
                    }
                    // url(sb) replaces the URL set on the builder earlier.
                    val request = builder.get().url(sb.toString()).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(newCallback())
                }
                "PUT" -> {
                    addHeaders()
                    val body = createBody()
                    val request = builder.put(body!!).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(newCallback())
                }
                "DELETE" -> {
                    addHeaders()
                    val body = createBody()
                    val request = builder.delete(body!!).tag(params.tag).build()
                    OkHttpUtils.client.newCall(request).enqueue(newCallback())
                }
            }
        }
    }
}
