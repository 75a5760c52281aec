/*
 * Sends the request that marks the selected birthday reminders when the bound view is clicked.
 * onClick first debounces the click. It then joins the activity's idList into one ids string and
 * builds OkHttpUtils.RequestParams with the bearer token. From these it assembles an OkHttp
 * Request by hand, taking the branch that matches params.requestType. Each branch combines
 * OkHttpUtils' shared headers and body with the private ones and enqueues the call through the
 * matching OkHttpUtils wrapper around a RemindOfBirthdayCallback, which finishes the activity on
 * success. idList is read from the activity, and OkHttpUtils.commonBody can be copied into
 * params.body, so both are shared state.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * thisSingleClick is the debounced view whose last click time is stored. time is the minimum gap
 * in milliseconds between accepted clicks. activity supplies idList and receives the result.
 */
class RemindOfBirthdayClickListener(
    private val thisSingleClick: View, // 两次点击之间的最小间隔(毫秒)
    private val time: Long,
    private val activity: RemindOfBirthdayActivity
) : View.OnClickListener {
    override fun onClick(view: View) { // 当前点击的时间
        val currentTime = System.currentTimeMillis() // 控制重复点击的时间
        // A click passes only if more than time ms have gone by since the stored time. For
        // example, with time 1000, last 5000 and now 5800, the gap is 800 and the click is
        // dropped. A Checkable view always passes.
        if (currentTime - thisSingleClick!!.getLastClickTime() > time || thisSingleClick is Checkable) { // 记录当前点击的时间
            // The time is stored before the empty check below, so a rejected empty selection still
            // starts a new interval.
            thisSingleClick.setLastClickTime(currentTime)
            val tvRemind = thisSingleClick as TextView
            // With nothing selected no request is made, and the toast is the only feedback.
            if (activity.idList.size == 0) {
                ToastUtil.showLong("请至少选择一项")
                return
            }
            var ids = ""
            // Every id gets a trailing comma, so idList [3, 7] becomes "3,7," and the comma after
            // the last id is sent too.
            for (id in activity.idList) {
                ids += "$id,"
            }
            val url = URLConstants.notifyMarked
            // params is built as a GET with the activity as its tag, and the token goes in as a
            // bearer Authorization header.
            val params = OkHttpUtils.RequestParams(url, "GET")
                .withTag(activity)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("ids", ids)
            // The outcome is handled by RemindOfBirthdayCallback, which is handed to whichever
            // OkHttpUtils wrapper the chosen branch uses.
            val callback = RemindOfBirthdayCallback(activity)
            // 设置 url、header 和 body
            val builder = Request.Builder()
            // The non-GET branches send this url as it is, and the GET branch later replaces it
            // with the built query string.
            builder.url(params.url)
            LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
            // POST adds the shared headers first, then the private ones. addHeader appends, so a
            // name present in both is sent twice.
            if (params.requestType == "POST") {
                // 设置 header
                for ((key, value) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in params.header) {
                    builder.addHeader(key, "$value")
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                // 设置rquestBody 并且添加公共参数和私有参数
                var requestBody: RequestBody? = null
                // 设置 body
                if (params.type == OkHttpUtils.mediaTypeJSON) { // json 格式的 post 请求
                    // 添加公共参数
                    if (OkHttpUtils.commonBody.size != 0) {
                        // putAll lets a common key overwrite a private key of the same name before
                        // the map is serialised to JSON.
                        params.body.putAll(OkHttpUtils.commonBody) // 把2个<key,value>集合合并成一个了
                    }
                    val gsonString = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gsonString")
                    requestBody = gsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // key-value 的普通格式的 post 请求
                    // Form encoding merges nothing: common pairs come first, then private ones,
                    // and a key present in both is sent twice.
                    val builder2 = FormBody.Builder()
                    // 添加公共参数
                    for ((key, value) in OkHttpUtils.commonBody) {
                        builder2.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    // 添加私有参数
                    for ((key, value) in params.body) {
                        builder2.add(key, "$value")
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${key}; value = $value")
                    }
                    requestBody = builder2.build()
                }
                // 设置 post 请求
                val request = builder.post(requestBody!!).tag(params.tag).build()
                OkHttpUtils.client
                    .newCall(request)
                    .enqueue(OkHttpUtils.PostCallback(callback, params))
            } else if (params.requestType == "GET") {
                // 拼接 url
                val urlStr = StringBuffer()
                urlStr.append(params.url)
                // This picks the separator: a URL already ending in "?" gets nothing, one with a
                // query gets "&", and one without a query gets "?".
                if (params.url.contains("?")) {
                    if (urlStr.indexOf("?") != urlStr.length - 1) {
                        urlStr.append("&")
                    }
                } else {
                    urlStr.append("?")
                }
                // 添加公共参数
                if (OkHttpUtils.commonBody.size != 0) {
                    // Common parameters are merged into params.body here, so they travel in the
                    // query string with the private ones.
                    params.body.putAll(OkHttpUtils.commonBody) // 把2个<key,value>集合合并成一个了
                }
                // 添加私有的与公共的参数
                for ((key, value) in params.body) {
                    // Each pair is appended as key=value& with no URL encoding, so the commas in
                    // ids go through unchanged.
                    urlStr.append(key).append("=").append(value).append("&")
                }
                // This trims the trailing separator: "base?" plus ids "3,7," gives
                // "base?ids=3,7,&", and dropping the last "&" yields "base?ids=3,7,". With no
                // pairs and no "&", a lone trailing "?" is removed instead.
                if (urlStr.indexOf("&") != -1) {
                    urlStr.deleteCharAt(urlStr.lastIndexOf("&"))
                } else if (urlStr.endsWith("?")) {
                    urlStr.deleteCharAt(urlStr.length - 1)
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $urlStr")
                // 设置 header
                for ((key, value) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                // Private headers, including the bearer Authorization, follow the shared ones, and
                // unlike the other branches they are not logged.
                for ((key, value) in params.header) {
                    builder.addHeader(key, "$value")
                }
                val getBuilder: Request.Builder = builder.get()
                // 设置 get 请求
                val request: Request = getBuilder.url(urlStr.toString()).tag(params.tag).build()
                OkHttpUtils.client
                    .newCall(request)
                    .enqueue(OkHttpUtils.GetCallback(callback, params))
            } else if (params.requestType == "PUT") {
                // 设置 header
                for ((key, value) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in params.header) {
                    builder.addHeader(key, "$value")
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${key}; value = $value")
                }
                // 设置rquestBody 并且添加公共参数和私有参数
                var requestBody: RequestBody? = null
                // 设置 body
                if (params.type == OkHttpUtils.mediaTypeJSON) { // json 格式的 put 请求
                    // 添加公共参数
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody) // 把2个<key,value>集合合并成一个了
                    }
                    val gsonString = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gsonString")
                    requestBody = gsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // key-value 的普通格式的 put 请求
                    val builder2 = FormBody.Builder()
                    // 添加公共参数
                    for ((key, value) in OkHttpUtils.commonBody) {
                        builder2.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    // 添加私有参数
                    for ((key, value) in params.body) {
                        builder2.add(key, "$value")
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${key}; value = $value")
                    }
                    requestBody = builder2.build()
                }
                // 设置 put 请求
                val request = builder.put(requestBody!!).tag(params.tag).build()
                OkHttpUtils.client
                    .newCall(request)
                    .enqueue(OkHttpUtils.PutCallback(callback, params))
            } else if (params.requestType == "DELETE") {
                // 设置 header
                for ((key, value) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in params.header) {
                    builder.addHeader(key, "$value")
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                // 设置rquestBody 并且添加公共参数和私有参数
                var requestBody: RequestBody? = null
                // 设置 body
                if (params.type == OkHttpUtils.mediaTypeJSON) { // json 格式的 delete 请求
                    // 添加公共参数
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody) // 把2个<key,value>集合合并成一个了
                    }
                    val gsonString = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gsonString")
                    requestBody = gsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // key-value 的普通格式的 delete 请求
                    val builder2 = FormBody.Builder()
                    // 添加公共参数
                    for ((key, value) in OkHttpUtils.commonBody) {
                        builder2.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    // 添加私有参数
                    for ((key, value) in params.body) {
                        builder2.add(key, "$value")
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${key}; value = $value")
                    }
                    requestBody = builder2.build()
                }
                // 设置 delete 请求
                val request = builder.delete(requestBody!!).tag(params.tag).build()
                // As in the other branches, the wrapper receives params as well as the callback.
                OkHttpUtils.client
                    .newCall(request)
                    .enqueue(OkHttpUtils.DeleteCallback(callback, params))
            }
        }
    }
}
