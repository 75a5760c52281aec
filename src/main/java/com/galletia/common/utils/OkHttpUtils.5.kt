package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object OkHttpUtils {

    /**
     * Post请求
     */
    fun post(url: String, map: HashMap<String, Any>?, callback: OkHttpCallback?) {
        // The method string given here is read back as request.requestType and selects the branch
        // below.
        RequestParams(url, "POST")
            .withTag(null)
            .addHeaderAll(null)
            .addBodyAll(map)
            .withMediaType(mediaTypeJSON)
            .also { request ->
                val requestBuild = Request.Builder()
                requestBuild.url(request.url)
                LogUtil.d(TAG, "build requestType = ${request.requestType}")
                when (request.requestType) {
                    "POST" -> {
                        //1.header
                        for ((key, value) in commonHeader) {
                            // Common headers go in before per-request ones. addHeader appends
                            // rather than replaces, so a name in both maps is sent twice.
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        for ((key, value) in request.header) {
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        //2.body
                        val requestBody: RequestBody? = when (request.type) {
                            mediaTypeJSON -> {
                                if (commonBody.size != 0) {
                                    // putAll runs after the caller's entries are already in
                                    // request.body, so a common key overwrites a caller key of the
                                    // same name. It also changes request.body itself, so the
                                    // request handed to the callback carries the common fields
                                    // too.
                                    request.body.putAll(commonBody)
                                }
                                val gson = GsonUtils.gson.toJson(request.body)
                                LogUtil.d(TAG, "gson = $gson")
                                gson.toRequestBody(request.type)
                            }

                            mediaTypeDEFAULT -> {
                                val builder = FormBody.Builder()
                                // Form fields are added, not merged. A key in both maps is sent
                                // twice, with the common value first.
                                for ((key, value) in commonBody) {
                                    builder.add(key, value.toString())
                                    LogUtil.d(TAG, "body: key = $key; value = $value")
                                }
                                for ((key, value) in request.body) {
                                    builder.add(key, value.toString())
                                    LogUtil.d(TAG, "body: key = $key; value = $value")
                                }
                                builder.build()
                            }

                            else -> null
                        }
                        // If request.type is neither JSON nor the default form type, requestBody
                        // is null and this throws NullPointerException before any call is made.
                        requestBody!!.let { body ->
                            val newRequest = requestBuild.post(body)
                                .tag(request.tag)
                                .build()
                            // enqueue is asynchronous, so this method returns before the response
                            // arrives. The result reaches the caller only through the callback.
                            client.newCall(newRequest)
                                .enqueue(PostCallback1(callback, request))
                        }
                    }
                    "GET" -> {
                        val sb = StringBuffer()
                        sb.append(request.url)

                        // check first "?"
                        if (request.url.contains("?")) {
                            // check last str not "?"
                            if (sb.indexOf("?") != sb.length - 1) {
                                sb.append("&")
                            }
                        } else {
                            // If the URL has no query, "a" becomes "a?" before the parameters are
                            // appended.
                            sb.append("?")
                        }

                        if (commonBody.size != 0) {
                            // As in the body branches, common values overwrite caller values with
                            // the same key and stay in request.body afterwards.
                            request.body.putAll(commonBody)
                        }
                        for ((key, value) in request.body) {
                            sb.append(key)
                            sb.append("=")
                            // Keys and values are appended as their string text with no URL
                            // encoding.
                            sb.append(value)
                            sb.append("&")
                        }
                        //移除最后一个&
                        if (sb.indexOf("&") != -1) {
                            // This removes the last "&": the trailing one after the loop, or the
                            // one added above when the body is empty. For example, "a?x=1&k=v&"
                            // becomes "a?x=1&k=v".
                            sb.deleteCharAt(sb.lastIndexOf("&"))
                        } else if (sb.endsWith("?")) {
                            // This is reached only when no "&" exists, i.e. a URL without a query
                            // and an empty body. "a?" then becomes "a".
                            sb.deleteCharAt(sb.length - 1)
                        }
                        LogUtil.i(TAG, "get url: $sb")

                        for ((key, value) in commonHeader) {
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        for ((key, value) in request.header) {
                            requestBuild.addHeader(key, value.toString())
                        }
                        // url() here replaces the URL set on the builder at the start, so the
                        // query string built above is what gets sent.
                        val newRequest = requestBuild.get()
                            .url(sb.toString())
                            .tag(request.tag)
                            .build()
                        client.newCall(newRequest)
                            .enqueue(PostCallback2(callback, request))
                    }
                    "PUT" -> {
                        //1.header
                        for ((key, value) in commonHeader) {
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        for ((key, value) in request.header) {
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        //2.body
                        val requestBody: RequestBody? = when (request.type) {
                            mediaTypeJSON -> {
                                if (commonBody.size != 0) {
                                    request.body.putAll(commonBody)
                                }
                                val gson = GsonUtils.gson.toJson(request.body)
                                LogUtil.d(TAG, "gson = $gson")
                                gson.toRequestBody(request.type)
                            }

                            mediaTypeDEFAULT -> {
                                val builder = FormBody.Builder()
                                for ((key, value) in commonBody) {
                                    builder.add(key, value.toString())
                                    LogUtil.d(TAG, "body: key = $key; value = $value")
                                }
                                for ((key, value) in request.body) {
                                    builder.add(key, value.toString())
                                    LogUtil.d(TAG, "body: key = $key; value = $value")
                                }
                                builder.build()
                            }

                            else -> null
                        }
                        requestBody!!.let { body ->
                            val newRequest = requestBuild.put(body)
                                .tag(request.tag)
                                .build()
                            client.newCall(newRequest)
                                .enqueue(PostCallback3(callback, request))
                        }
                    }
                    "DELETE" -> {
                        //1.header
                        for ((key, value) in commonHeader) {
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        for ((key, value) in request.header) {
                            requestBuild.addHeader(key, value.toString())
                            LogUtil.d(TAG, "header: key = $key; value = $value")
                        }
                        //2.body
                        val requestBody: RequestBody? = when (request.type) {
                            mediaTypeJSON -> {
                                if (commonBody.size != 0) {
                                    request.body.putAll(commonBody)
                                }
                                val gson = GsonUtils.gson.toJson(request.body)
                                LogUtil.d(TAG, "gson = $gson")
                                gson.toRequestBody(request.type)
                            }

                            mediaTypeDEFAULT -> {
                                val builder = FormBody.Builder()
                                for ((key, value) in commonBody) {
                                    builder.add(key, value.toString())
                                    LogUtil.d(TAG, "body: key = $key; value = $value")
                                }
                                for ((key, value) in request.body) {
                                    builder.add(key, value.toString())
                                    LogUtil.d(TAG, "body: key = $key; value = $value")
                                }
                                builder.build()
                            }

                            else -> null
                        }
                        requestBody!!.let { body ->
                            val delete = requestBuild.delete(body)
                            // OkHttp's delete(body) sends the JSON or form body along with the
                            // DELETE.
                            val newRequest = delete
                                .tag(request.tag)
                                .build()
                            client.newCall(newRequest)
                                .enqueue(PostCallback4(callback, request))
                        }
                    }
                }
            }
    }
}
