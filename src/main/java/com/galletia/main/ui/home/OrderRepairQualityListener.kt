/*
 * Submits a work order's quality result to the server once the dialog reports that input is
 * finished. editInputFinished packs the fixed id, the status, the note and a bearer-token header
 * into OkHttpUtils.RequestParams for a PUT. It then builds an OkHttp Request by hand, branching on
 * the request type and, for verbs that carry a body, on the body's media type. Shared headers and
 * body fields from OkHttpUtils are merged with the per-request ones before the call is queued on
 * the shared client. The reply arrives asynchronously through a verb-specific OkHttpUtils callback
 * that is built around an EditInputFinishedCallback bound to the fragment given at construction.
 */
package com.galletia.main.ui.home

import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.widget.DialogOrderRepairQuality
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the quality status and note entered in the dialog for order id. The result is passed back
 * through a callback that wraps fragment (a work-order list, or the details activity).
 */
class OrderRepairQualityListener(private val id: Int, private val fragment: Any) :
    DialogOrderRepairQuality.OnEditInputFinishedListener {
    /**
     * Called by the dialog once the user confirms. status and note go into the request unchanged,
     * and id is the value fixed at construction. Nothing is returned: the outcome reaches fragment
     * only through the queued callback.
     */
    override fun editInputFinished(status: Int, note: String) {
        val url: String = URLConstants.orderRepairQuality
        val params: OkHttpUtils.RequestParams
        // The verb is fixed to "PUT" here, so the PUT branch below builds this request. withTag
        // stores this listener in params, and the builder later sets it as the Request's tag.
        params = OkHttpUtils.RequestParams(url, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id)
            .addBody("quality_status", status)
            .addBody("quality_note", note)
        // Created once, before branching, so that whichever verb-specific wrapper is chosen below
        // gets the same callback bound to fragment.
        val callback: OkHttpCallback<BaseBean> = EditInputFinishedCallback(fragment)
        // A single builder collects the URL, the headers and the method. The GET branch overrides
        // the URL set here with one that carries the query string.
        val mBuilder = Request.Builder()
        mBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG,"build requestType = " + params.requestType)
        // 判断是否是POST请求
        if(params.requestType == "POST") {
            // 获得公共Header并加入到 Header中
            for ((key, value) in OkHttpUtils.commonHeader) {
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG,"header: key = $key; value = $value")
            }
            // 获得自定义Header并加入到 Header中
            for ((key, value) in params.header) {
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG,"header: key = $key; value = ${if (key == "Authorization") "***" else value}")
            }
            var body: RequestBody? = null
            if(params.type == OkHttpUtils.mediaTypeJSON) {
                // putAll writes the common fields into params.body itself. A common key with the
                // same name overwrites the per-request value before serialization, and the added
                // entries stay in params afterwards.
                if(OkHttpUtils.commonBody.size != 0) { // 如果公共body部分不为空，则添加到body
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson: String = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG,"gson = $gson")
                body = gson.toRequestBody(params.type)
            }else if(params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // Common fields are added before per-request ones. FormBody keeps both entries
                // when a key repeats, so a common "id" and the request's "id" would each be sent.
                val builder: FormBody.Builder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) { // 获得公共body部分,并添加到body部分
                    builder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                for ((key, value) in params.body) { // 获得自定义body部分，并添加到body部分中
                    builder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                body = builder.build()
            }
            // 调用client的 newCall方法，获得Call对象，并加入到队列中，执行新的异步任务。
            val request: Request = mBuilder.post(body!!).tag(params.tag).build()
            // enqueue returns at once and runs the call on OkHttp's dispatcher threads.
            // PostCallback, built with callback and params, gets the response later.
            OkHttpUtils.client
                .newCall(request)
                .enqueue(OkHttpUtils.PostCallback(callback, params))
        }else if (params.requestType == "GET") { // 判断是否是GET请求
            // Builds the query string by hand, appending each value's toString() with no URL
            // encoding. Example: a URL ending in "/orders" with body id=5 and status=1 becomes
            // "/orders?id=5&status=1&", and the trailing "&" is trimmed below.
            val urlBuilder = StringBuffer()
            urlBuilder.append(params.url) // 请求URL
            if(params.url.contains("?")) { // 判断是否已经存在参数，已经存在参数则加&
                if(urlBuilder.indexOf("?") != urlBuilder.length - 1) { // URL以?结尾时不再追加&
                    urlBuilder.append("&")
                }
            }else { // 没有参数就添加上?
                urlBuilder.append("?")
            }
            if(OkHttpUtils.commonBody.size != 0) { // 公共body不为空，也加入到body中
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for ((key, value) in params.body) { // 把body的值全部追加到请求URL后
                urlBuilder.append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            // Deletes only the last "&", the separator left after the final pair. With an empty
            // body the URL ends in the "?" added above, so the else branch trims that and restores
            // the plain URL.
            if(urlBuilder.indexOf("&") != -1) {
                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
            }else if(urlBuilder.endsWith("?")) {
                urlBuilder.deleteCharAt(urlBuilder.length - 1) //去掉请求URL最后一个?
            }
            LogUtil.i(OkHttpUtils.TAG,"get url: $urlBuilder")
            // 获得公共Header并加入到 Header中
            for ((key, value) in OkHttpUtils.commonHeader) {
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            for ((key, value) in params.header) { // 获得自定义Header并加入到 Header中
                mBuilder.addHeader(key, value.toString())
            }
            // get() sends no request body, so on this path params.body reaches the server only
            // through the query string.
            val request: Request = mBuilder.get().url(urlBuilder.toString()).tag(params.tag).build()
            OkHttpUtils.client
                .newCall(request)
                .enqueue(OkHttpUtils.GetCallback(callback, params))
        }else if (params.requestType == "PUT") { // 判断是否是PUT请求
            // 获得公共Header并加入到 Header中
            for ((key, value) in OkHttpUtils.commonHeader) {
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG,"header: key = $key; value = $value")
            }
            // 获得自定义Header并加入到 Header中
            for ((key, value) in params.header) {
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG,"header: key = $key; value = ${if (key == "Authorization") "***" else value}")
            }
            // This is the path this listener takes. The body holds id, quality_status and
            // quality_note plus any common fields, sent as JSON or as form fields depending on
            // params.type. If params.type matches neither media type, body stays null and the !!
            // below throws a NullPointerException before any call is queued.
            var body: RequestBody? = null
            if(params.type == OkHttpUtils.mediaTypeJSON) {
                if(OkHttpUtils.commonBody.size != 0) { // 如果公共body部分不为空，则添加到body
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                // Gson serializes the merged map as one JSON object. For example, id 12, status 1
                // and note "ok" produce fields id, quality_status and quality_note with those
                // values.
                val gson: String = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG,"gson = $gson")
                body = gson.toRequestBody(params.type)
            }else if(params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder: FormBody.Builder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) { // 获得公共body部分,并添加到body部分
                    builder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                for ((key, value) in params.body) { // 获得自定义body部分，并添加到body部分中
                    builder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                // Form encoding sends every value as a string, so the Int id and status go out as
                // their decimal text.
                body = builder.build()
            }
            // 调用client的 newCall方法，获得Call对象，并加入到队列中，执行新的异步任务。
            val request: Request = mBuilder.put(body!!).tag(params.tag).build()
            // Sends the PUT on the shared client. The response is handled off the main thread by
            // PutCallback, which is constructed with the callback for fragment and with params.
            OkHttpUtils.client
                .newCall(request)
                .enqueue(OkHttpUtils.PutCallback(callback, params))
        }else if (params.requestType == "DELETE") { // 判断是否是DELETE请求
            // 获得公共Header并加入到 Header中
            for ((key, value) in OkHttpUtils.commonHeader) {
                // The DELETE branch adds the same headers as PUT. Only custom-header loops mask
                // the Authorization value in the log.
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG,"header: key = $key; value = $value")
            }

            // 获得自定义Header并加入到 Header中
            for ((key, value) in params.header) {
                mBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG,"header: key = $key; value = ${if (key == "Authorization") "***" else value}")
            }
            // The DELETE branch builds its body exactly as PUT does. OkHttp's delete(body) then
            // sends that body with the DELETE method.
            var body: RequestBody? = null
            if(params.type == OkHttpUtils.mediaTypeJSON) {
                if(OkHttpUtils.commonBody.size != 0) { // 如果公共body部分不为空，则添加到body
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson: String = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG,"gson = $gson")
                body = gson.toRequestBody(params.type)
            }else if(params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder: FormBody.Builder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) { // 获得公共body部分,并添加到body部分
                    builder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                for ((key, value) in params.body) { // 获得自定义body部分，并添加到body部分中
                    builder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                body = builder.build()
            }
            // 调用client的 newCall方法，获得Call对象，并加入到队列中，执行新的异步任务。
            val request: Request = mBuilder.delete(body!!).tag(params.tag).build()
            // Queues the DELETE with DeleteCallback wrapping the same callback and params,
            // matching the wrapper pattern of the other verbs.
            OkHttpUtils.client
                .newCall(request)
                .enqueue(OkHttpUtils.DeleteCallback(callback, params))
        }
    }
}
