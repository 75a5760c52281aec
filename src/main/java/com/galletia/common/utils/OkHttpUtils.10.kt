package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Builds and enqueues OkHttp requests; results come back asynchronously through an OkHttpCallback.
 */
object OkHttpUtils {

    // Holds a request's url, type, headers and body and sends it with the
    // matching HTTP method.
    class RequestParams(val url: String, val requestType: String) {

        val header = hashMapOf<String, Any>()
        val body = hashMapOf<String, Any>()
        /**
         * JSON is the default body encoding unless withMediaType is called.
         */
        var type: MediaType = mediaTypeJSON
        var tag: Any? = null

        fun addHeader(key: String, value: Any) = apply {
            header[key] = value
        }

        fun addHeaderAll(header: HashMap<String, Any>?) = apply {
            header?.let {
                this.header.putAll(it)
            }
        }

        /**
         * Null values are dropped, so a key given null is left out of the body rather than sent
         * empty.
         */
        fun addBody(key: String, value: Any?) = apply {
            value?.let {
                body[key] = value
            }
        }

        fun addBodyAll(body: HashMap<String, Any>?) = apply {
            body?.let {
                this.body.putAll(it)
            }
        }

        fun withTag(tag: Any?) = apply {
            this.tag = tag
        }

        fun withMediaType(type: MediaType) = apply {
            this.type = type
        }

        /**
         * requestType is matched exactly and is case-sensitive. Any value other than "POST",
         * "GET", "PUT" or "DELETE" sends nothing and never calls the callback.
         */
        fun build(callback: OkHttpCallback) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            when (requestType) {
                "POST" -> {
                    // The body encoding follows the media type set for this request: JSON is
                    // serialized from the merged map, and the default type becomes form fields.
                    var requestBody: RequestBody? = null

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    // addHeader keeps existing values, so a key present in both commonHeader and
                    // header is sent twice.
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }

                    // body
                    if (type == mediaTypeJSON) {
                        if (commonBody.isNotEmpty()) {
                            // putAll changes this request's own body map. On a duplicate key the
                            // commonBody value wins, and a later build call sends the merged map
                            // again.
                            body.putAll(commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(body)
                        LogUtil.d(TAG, "gson = $gson")
                        requestBody = gson.toRequestBody(type)
                    } else if (type == mediaTypeDEFAULT) {
                        val formBodyBuilder = FormBody.Builder()
                        // Form fields are appended rather than merged, so a key in both maps is
                        // sent twice, commonBody's value first.
                        commonBody.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = $k; value = $v")
                        }
                        body.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = ${k}; value = $v")
                        }
                        requestBody = formBodyBuilder.build()
                    }

                    val request = builder.post(requestBody!!).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // The url passed back is the one given to the constructor, not the GET
                            // url with the query added.
                            callback.onFailure(call, e, url)
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            callback.onResponse(call, response)
                        }
                    })
                }

                "GET" -> {
                    // ?区分
                    val urlSb = StringBuffer()
                    urlSb.append(url)
                    if (url.contains("?")) {
                        // indexOf finds the first "?". If it is the last character, the pairs
                        // follow directly; otherwise "&" separates them from the existing query.
                        if (!(urlSb.indexOf("?") == urlSb.length - 1)) {
                            urlSb.append("&")
                        }
                    } else {
                        urlSb.append("?")
                    }

                    // body
                    if (commonBody.isNotEmpty()) {
                        body.putAll(commonBody)
                    }
                    // Keys and values are appended exactly as toString() renders them. Each pair
                    // ends with "&", and the last one is trimmed below.
                    body.forEach { (k, v) ->
                        urlSb.append(k)
                            .append("=")
                            .append(v)
                            .append("&")
                    }

                    // &区分
                    if (urlSb.indexOf("&") != -1) {
                        // Only the last "&" is removed, which is the trailing separator added
                        // above.
                        urlSb.deleteCharAt(urlSb.lastIndexOf("&"))
                    } else if (urlSb.endsWith("?")) {
                        urlSb.deleteCharAt(urlSb.length - 1)
                    }
                    LogUtil.i(TAG, "get url: $urlSb")

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                    }

                    // url() here replaces the url set on the builder at the start with the one
                    // that carries the query.
                    val request = builder.get().url(urlSb.toString()).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            callback.onFailure(call, e, url)
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            callback.onResponse(call, response)
                        }
                    })
                }

                "PUT" -> {
                    var requestBody: RequestBody? = null

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }

                    // body
                    if (type == mediaTypeJSON) {
                        if (commonBody.isNotEmpty()) {
                            body.putAll(commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(body)
                        LogUtil.d(TAG, "gson = $gson")
                        requestBody = gson.toRequestBody(type)
                    } else if (type == mediaTypeDEFAULT) {
                        val formBodyBuilder = FormBody.Builder()
                        commonBody.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = $k; value = $v")
                        }
                        body.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = ${k}; value = $v")
                        }
                        requestBody = formBodyBuilder.build()
                    }

                    // PUT builds its headers and body exactly like POST.
                    val request = builder.put(requestBody!!).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            callback.onFailure(call, e, url)
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            callback.onResponse(call, response)
                        }
                    })
                }

                "DELETE" -> {
                    var requestBody: RequestBody? = null

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }

                    // body
                    if (type == mediaTypeJSON) {
                        if (commonBody.isNotEmpty()) {
                            body.putAll(commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(body)
                        LogUtil.d(TAG, "gson = $gson")
                        requestBody = gson.toRequestBody(type)
                    } else if (type == mediaTypeDEFAULT) {
                        val formBodyBuilder = FormBody.Builder()
                        commonBody.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = $k; value = $v")
                        }
                        body.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = ${k}; value = $v")
                        }
                        requestBody = formBodyBuilder.build()
                    }

                    // DELETE sends a body, built the same way as for POST and PUT.
                    val request = builder.delete(requestBody!!).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            callback.onFailure(call, e, url)
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            callback.onResponse(call, response)
                        }
                    })
                }
            }
        }
    }
}
