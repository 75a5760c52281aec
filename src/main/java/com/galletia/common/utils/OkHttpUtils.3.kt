package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object OkHttpUtils{

    /**
     * Sends a GET to url without blocking, with commonHeader and commonBody merged into the
     * headers and query string. The result is reported through callback.
     */
    fun get(
        url: String,
        tag: Any?,
        header: HashMap<*, *>?,
        body: HashMap<*, *>?,
        callback: OkHttpCallback?,
    ) {
        val params = RequestParams(url, "GET")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)

        // 构造请求
        val builder = Request.Builder()
        builder.url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")

        val request = if (params.requestType == "POST") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) params.body.putAll(commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val builderBody = FormBody.Builder()
                commonBody.forEach {
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                params.body.forEach {
                    builderBody.add(it.key as String, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .post(requestBody!!)
        } else if (params.requestType == "GET") {
            // 拼接查询参数
            val buffer = StringBuffer()
            buffer.append(params.url)
            if (params.url.contains("?")) {
                // A "?" already in the URL gets "&" before the new pairs unless it is the last
                // character. Only the first "?" is checked. For example, "list?page=1" becomes
                // "list?page=1&", while "list?" stays as it is.
                if (buffer.indexOf("?") != buffer.length - 1) buffer.append("&")
            } else {
                buffer.append("?")
            }
            // putAll lets a commonBody entry replace a caller parameter with the same key, so
            // shared parameters win over per-call ones.
            if (commonBody.size != 0) params.body.putAll(commonBody)
            params.body.forEach {
                buffer.append(it.key)
                buffer.append("=")
                buffer.append(it.value)
                buffer.append("&")
            }
            // This drops the trailing "&" after the last pair, so "list?a=1&b=2&" becomes
            // "list?a=1&b=2". With no pairs and no earlier query, the lone "?" is removed instead,
            // so "list" comes back unchanged.
            if (buffer.indexOf("&") != -1) {
                buffer.deleteCharAt(buffer.lastIndexOf("&"))
            } else if (buffer.endsWith("?")) {
                buffer.deleteCharAt(buffer.length - 1)
            }

            LogUtil.i(TAG, "get url: $buffer")

            // addHeader keeps duplicates, so a name present in both commonHeader and the caller's
            // header map is sent twice.
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                // The cast throws ClassCastException for a non-String key, so header and body maps
                // must use String keys.
                builder.addHeader(it.key as String, it.value.toString())
            }
            // This replaces the URL set before the branch with the one carrying the query string.
            builder.get().url(buffer.toString())
        } else if (params.requestType == "PUT") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) params.body.putAll(commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val builderBody = FormBody.Builder()
                commonBody.forEach {
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                params.body.forEach {
                    builderBody.add(it.key as String, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .put(requestBody!!)
        } else if (params.requestType == "DELETE") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) params.body.putAll(commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val builderBody = FormBody.Builder()
                commonBody.forEach {
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                params.body.forEach {
                    builderBody.add(it.key as String, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .delete(requestBody!!)
        } else {
            // An unrecognised request type returns without sending anything and without calling
            // the callback.
            return
        }
        // The tag is attached to the request and also handed back to the callback, so callers can
        // tell their responses apart. A null callback still sends the request, and its result is
        // dropped.
        client
            .newCall(
                request
                    .tag(params.tag)
                    .build()
            )
            .enqueue(object : Callback {
                // OkHttp runs these callbacks on its own worker thread, not on the thread that
                // called this method.
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(call, e, params.requestType, params.tag)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The Response is passed on without being read or closed here, so closing it
                    // is left to the callback.
                    callback?.onResponse(call, response, params.requestType, params.tag)
                }
            })
    }

    /**
     * Sends a PUT to url without blocking, encoding the body as JSON or as a form according to
     * params.type, with commonHeader and commonBody merged in.
     */
    fun put(
        url: String,
        tag: Any?,
        header: HashMap<*, *>?,
        body: HashMap<*, *>?,
        callback: OkHttpCallback?,
    ) {
        val params = RequestParams(url, "PUT")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)

        // 构造请求
        val builder = Request.Builder()
        builder.url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")

        val request = if (params.requestType == "POST") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) params.body.putAll(commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val builderBody = FormBody.Builder()
                commonBody.forEach {
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                params.body.forEach {
                    builderBody.add(it.key as String, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .post(requestBody!!)
        } else if (params.requestType == "GET") {
            // 拼接查询参数
            val buffer = StringBuffer()
            buffer.append(params.url)
            if (params.url.contains("?")) {
                if (buffer.indexOf("?") != buffer.length - 1) buffer.append("&")
            } else {
                buffer.append("?")
            }
            if (commonBody.size != 0) params.body.putAll(commonBody)
            params.body.forEach {
                buffer.append(it.key)
                buffer.append("=")
                buffer.append(it.value)
                buffer.append("&")
            }
            if (buffer.indexOf("&") != -1) {
                buffer.deleteCharAt(buffer.lastIndexOf("&"))
            } else if (buffer.endsWith("?")) {
                buffer.deleteCharAt(buffer.length - 1)
            }

            LogUtil.i(TAG, "get url: $buffer")

            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
            }
            builder.get().url(buffer.toString())
        } else if (params.requestType == "PUT") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            // addHeader keeps duplicates, so shared and per-call headers with the same name are
            // both sent.
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            // If params.type is neither the JSON type nor the default form type, requestBody is
            // null and the put call below throws NullPointerException before any request is made.
            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                // commonBody replaces caller keys of the same name before the map is turned into
                // JSON.
                if (commonBody.size != 0) params.body.putAll(commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val builderBody = FormBody.Builder()
                // Form fields are appended, not replaced, so a key in both commonBody and the
                // caller's body is sent twice, shared value first.
                commonBody.forEach {
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                params.body.forEach {
                    builderBody.add(it.key as String, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .put(requestBody!!)
        } else if (params.requestType == "DELETE") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key as String, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                if (commonBody.size != 0) params.body.putAll(commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val builderBody = FormBody.Builder()
                commonBody.forEach {
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                params.body.forEach {
                    builderBody.add(it.key as String, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .delete(requestBody!!)
        } else {
            return
        }
        client
            .newCall(
                request
                    .tag(params.tag)
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(call, e, params.requestType, params.tag)
                }

                override fun onResponse(call: Call, response: Response) {
                    callback?.onResponse(call, response, params.requestType, params.tag)
                }
            })
    }

}
