/*
 * Sends the quality status and note entered in the repair-order quality dialog to the server. When
 * the dialog reports finished input, editInputFinished packs the order id, status, note and a
 * bearer token into request parameters. It turns them into an OkHttp request according to the
 * parameters' HTTP method and body type, then enqueues it asynchronously. The response goes to an
 * EditInputFinishedCallback bound to the owning fragment, wrapped in the OkHttpUtils callback
 * class that matches the method. Shared header and body maps from OkHttpUtils are merged in
 * alongside the call's own values.
 */
package com.galletia.main.ui.home

import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.OkHttpUtils.TAG
import com.galletia.common.utils.OkHttpUtils.client
import com.galletia.common.utils.OkHttpUtils.commonBody
import com.galletia.common.utils.OkHttpUtils.commonHeader
import com.galletia.common.utils.OkHttpUtils.mediaTypeDEFAULT
import com.galletia.common.utils.OkHttpUtils.mediaTypeJSON
import com.galletia.main.widget.DialogOrderRepairQuality
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 维修订单-质保期状态修改 接口监听
 */
class WorkorderEndingQualityListener(private val id: Int, private val fragment: WorkorderEndingFragment)
    : DialogOrderRepairQuality.OnEditInputFinishedListener {

    /**
     * Called by the dialog with the entered values; it returns at once because the network call is
     * enqueued instead of run on the calling thread.
     */
    override fun editInputFinished(status: Int, note: String) {

        // The fixed method string "PUT" selects the branch below, and the token is read from
        // UserInfoMgr on each call, so a token that changes after this listener is built is still
        // used.
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairQuality, "PUT")
                .withTag(this@WorkorderEndingQualityListener)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("id", id)
                .addBody("quality_status", status)
                .addBody("quality_note", note)
        // The fragment's callback is handed to whichever OkHttpUtils callback wrapper the chosen
        // branch creates, together with params.
        val okCallback: OkHttpCallback<BaseBean> = EditInputFinishedCallback(fragment)
        val builder = Request.Builder()
        // Base URL without a query; the GET branch later replaces it with a URL carrying the
        // parameters.
        builder.url(params.url)
        LogUtil.d(TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            // 公共header中的参数放入builder对象中
            for ((key, value) in commonHeader) {
                // addHeader appends instead of replacing, so a key present in both commonHeader
                // and params.header is sent twice.
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            //拿出header中的参数，放入builder对象中
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            // 请求类型为JSON
            if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) {
                    // putAll makes a shared value overwrite a call value under the same key, and
                    // it changes params.body itself, which the callback wrapper also receives.
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                // For example id 5, status 1 and note "ok" become one JSON object with the keys
                // id, quality_status and quality_note.
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                // 普通body中取出参数放入FormBody中
                val formBuilder = FormBody.Builder()
                // Shared fields go first and call fields after; a key present in both yields two
                // form fields, with neither overwriting the other.
                for ((key, value) in commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                }
                body = formBuilder.build()
            }
            // 创建请求对象
            val request = builder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
            // If the type matched neither JSON nor the default form type, body is still null and
            // the !! above throws before anything is enqueued.
            client.newCall(request).enqueue(
                    OkHttpUtils.PostCallback(okCallback, params))
        } else if (params.requestType == "GET") {
            val url = StringBuffer()
            url.append(params.url)
            // Joins parameters onto any existing query: "a?b=1" gains "&" to become "a?b=1&", "a?"
            // is left as is, and "a" gains "?".
            if (params.url.contains("?")) {
                //检查结尾
                if (url.indexOf("?") != url.length - 1) {
                    url.append("&")
                }
            } else {
                url.append("?")
            }
            //公共参数
            if (commonBody.size != 0) {
                params.body.putAll(commonBody)
            }
            // Each pair is written as key=value& with no URL encoding, so the value's toString
            // text goes into the query unchanged.
            for ((key, value) in params.body) {
                url.append(key)
                        .append("=")
                        .append(value)
                        .append("&")
            }
            //删除url中最后一个"&"字符
            if (url.indexOf("&") != -1) {
                // Trims the trailing separator: "a?b=1&id=5&" becomes "a?b=1&id=5", and "a?" with
                // no parameters becomes "a". The deleted "&" is the last one, and the loop always
                // ends the string with one whenever any pair was written.
                url.deleteCharAt(url.lastIndexOf("&"))
            } else if (url.endsWith("?")) {
                url.deleteCharAt(url.length - 1)
            }
            LogUtil.i(TAG, "get url: $url")
            // 公共请求头
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }
            val request = builder
                    .get()
                    .url(url.toString())
                    .tag(params.tag)
                    .build()
            // The full query URL set here replaces the base URL given to the builder earlier.
            client.newCall(request).enqueue(
                    OkHttpUtils.GetCallback(okCallback, params))
        } else if (params.requestType == "PUT") {
            // 公共header中的参数放入builder对象中
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            //拿出header中的参数，放入builder对象中
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            // 请求类型为JSON
            if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                // The PUT body is built exactly as for POST; only the builder method and the
                // wrapping callback differ.
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                // 普通body中取出参数放入FormBody中
                val formBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                }
                body = formBuilder.build()
            }
            // 创建请求对象
            val request = builder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
            // The quality update built at the top of this method reaches this branch, since its
            // method is fixed as PUT.
            client.newCall(request).enqueue(
                    OkHttpUtils.PutCallback(okCallback, params))
        } else if (params.requestType == "DELETE") {
            // 公共header中的参数放入builder对象中
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            //拿出header中的参数，放入builder对象中
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            // 请求类型为JSON
            if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                // DELETE also carries a body here, passed through delete(body) in the same JSON or
                // form shape as POST and PUT.
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                // 普通body中取出参数放入FormBody中
                val formBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = " + key + "; value = " + value)
                }
                body = formBuilder.build()
            }
            // 创建请求对象
            val request = builder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
            // Enqueued like the other branches; the response reaches the fragment's callback
            // through DeleteCallback.
            client.newCall(request).enqueue(
                    OkHttpUtils.DeleteCallback(okCallback, params))
        }
    }

}
