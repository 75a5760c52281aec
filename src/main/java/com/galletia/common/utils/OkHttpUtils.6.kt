package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// This file shows part 6 of the object OkHttpUtils. This part holds the post method,
// which builds a request for the POST, GET, PUT or DELETE type and enqueues it.
// Members used here but declared in other parts:
//   private constructor OkHttpUtils()
//   val TAG: String
//   val client: OkHttpClient
//   val mediaTypeJSON: MediaType
//   val mediaTypeDEFAULT: MediaType
//   val commonHeader: LinkedHashMap<String, Any>
//   val commonBody: LinkedHashMap<String, Any>
//   class RequestParams
object OkHttpUtils {

    /**
     * The request type is always "POST" here, so only the POST branch runs from this method, and
     * the body is always sent as JSON.
     */
    fun post(url: String, tag: Any?, map: HashMap<String, Any?>?, callback: OkHttpCallback?) {
        // 参数封装
        val params = RequestParams(url, "POST")
                .withTag(tag)
                .addHeaderAll(null)
                .addBodyAll(map)
                .withMediaType(mediaTypeJSON)

        // 构建request的builder
        val builder = Request.Builder()
        // The other branches keep this url, while the GET branch overrides it.
        builder.url(params.url)
        LogUtil.d(TAG, "build requestType = ${params.requestType}")
        //构建request
        if (params.requestType == "POST") {
            // 构建header
            for ((key, value) in commonHeader) {
                // addHeader appends rather than replaces, so a name in both commonHeader and
                // params.header is sent twice, common value first.
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // 构建body
            val body: RequestBody?
            if (params.type == mediaTypeJSON) {
                if (commonBody.isNotEmpty()) {
                    // putAll lets commonBody replace caller keys of the same name. It also changes
                    // params.body, the same object later handed to the callback.
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                // The JSON string is encoded as the body with params.type as its content type.
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    // FormBody.Builder.add appends, so a key in both commonBody and params.body
                    // appears twice, common value first.
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = ${key}; value = $value")
                }
                body = bodyBuilder.build()
            } else {
                body = null
            }
            // 构建request
            val request = builder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
            // 开始请求
            client.newCall(request).enqueue(PostCallbackPost(callback, params))
        } else if (params.requestType == "GET") {
            val urlbuffer = StringBuffer()
            urlbuffer.append(params.url)
            // This picks the separator. "h/p?x=1" gets "&", "h/p?" gets nothing, and "h/p" gets
            // "?".
            if (params.url.contains("?")) {
                if (urlbuffer.indexOf("?") != urlbuffer.length - 1) {
                    urlbuffer.append("&")
                }
            } else {
                urlbuffer.append("?")
            }
            if (commonBody.isNotEmpty()) {
                // This merges into params.body before the query is built, with commonBody winning
                // on equal keys.
                params.body.putAll(commonBody)
            }
            for ((key, value) in params.body) {
                urlbuffer.append(key).append("=").append(value).append("&")
            }
            // This drops the trailing "&". For example, "h/p" with {k: v} becomes "h/p?k=v&" and
            // then "h/p?k=v". If no "&" exists, only the dangling "?" is removed, so "h/p" with no
            // params stays "h/p".
            if (urlbuffer.indexOf("&") != -1) {
                urlbuffer.deleteCharAt(urlbuffer.lastIndexOf("&"))
            } else {
                if (urlbuffer.toString().endsWith("?")) {
                    urlbuffer.deleteCharAt(urlbuffer.length - 1)
                }
            }
            LogUtil.i(TAG, "get url: $urlbuffer")
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }

            // 构建请求
            val request = builder
                    .get()
                    .url(urlbuffer.toString())
                    .tag(params.tag)
                    .build()
            // 开始真正的请求
            client.newCall(request).enqueue(PostCallbackGet(callback, params))
        } else if (params.requestType == "PUT") {
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // 构建body
            val body: RequestBody?
            if (params.type == mediaTypeJSON) {
                if (commonBody.isNotEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = ${key}; value = $value")
                }
                body = bodyBuilder.build()
            } else {
                body = null
            }
            // 构建request
            val request = builder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
            // 开始请求
            client.newCall(request).enqueue(PostCallbackPut(callback, params))
        } else if (params.requestType == "DELETE") {
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // 构建body
            val body: RequestBody?
            if (params.type == mediaTypeJSON) {
                if (commonBody.isNotEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = ${key}; value = $value")
                }
                body = bodyBuilder.build()
            } else {
                body = null
            }
            // 构建request
            val request = builder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
            // 开始请求
            client.newCall(request).enqueue(PostCallbackDelete(callback, params))
        }
    }

}
