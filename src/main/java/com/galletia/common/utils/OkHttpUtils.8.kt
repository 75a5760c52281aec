package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every request method copies the shared commonHeader and commonBody into each call before it is
 * enqueued.
 */
object OkHttpUtils {

    // Builds a request for the params' method type, copies the common and per-call headers
    // and body into it, and enqueues it with the callback.
    fun get(url: String, body: HashMap<*, *>?, callback: OkHttpCallback) {
        val requestParams = RequestParams(url, "GET")
                .withTag(null)
                .addHeaderAll(null)
                .addBodyAll(body)

        val builder = Request.Builder()
                .url(requestParams.url)

        // Only an exact, case-sensitive match on "POST", "GET", "PUT" or "DELETE" builds a
        // request. Any other value falls through the when, and nothing is sent.
        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)

        when {
            requestParams.requestType == "POST" -> {
                //设置头
                commonHeader.forEach {
                    // addHeader appends rather than replaces. If a common header and a per-call
                    // header share a name, both are sent.
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                requestParams.header.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                //设置参数
                val requestBody: RequestBody?
                requestBody = if (requestParams.type == mediaTypeJSON) {
                    if (commonBody.size != 0) {
                        // putAll runs after the per-call entries are already in the map, so a
                        // common value overwrites a per-call value with the same key. The map is
                        // changed in place, so the callback also sees the merged body.
                        requestParams.body.putAll(commonBody)
                    }
                    GsonUtils.getGson()
                            .toJson(requestParams.body).let {
                                LogUtil.d(TAG, "gson = $it")
                                it.toRequestBody(requestParams.type)
                            }

                } else if (requestParams.type == mediaTypeDEFAULT) {
                    val formBody = FormBody.Builder()

                    // The form body keeps both entries when a key appears in both commonBody and
                    // the per-call body. The common one comes first.
                    commonBody.forEach {
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }

                    requestParams.body.forEach {
                        // Every per-call key must be a String, or this cast throws.
                        formBody.add(it.key as String, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBody.build()
                } else {
                    null
                }

                // requestBody is null when type is neither mediaTypeJSON nor mediaTypeDEFAULT, and
                // then the !! throws before anything is enqueued.
                val request: Request = builder
                        .post(requestBody!!)
                        .tag(requestParams.tag)
                        .build()

                client.newCall(request)
                        .enqueue(PostCallback(callback, requestParams))
            }

            requestParams.requestType == "GET" -> {
                val sb = StringBuffer()

                // Examples: "a" gives "a?", "a?x=1" gives "a?x=1&", and "a?" stays "a?". Each pair
                // then adds "k=v&".
                sb.append(requestParams.url)
                //判断是否有参数
                if (requestParams.url.contains("?")) {
                    //?在最后一位的话就不追加
                    if (sb.indexOf("?") != sb.length - 1) {
                        sb.append("&")
                    }
                } else {
                    sb.append("?")
                }

                //设置参数
                if (commonBody.size != 0) {
                    // Common entries overwrite per-call entries with the same key, as in the POST
                    // branch.
                    requestParams.body.putAll(commonBody)
                }

                requestParams.body.forEach {
                    sb.append(it.key)
                            .append("=")
                            .append(it.value)
                            .append("&")
                }

                // This strips the trailing separator. "a?x=1&k=v&" becomes "a?x=1&k=v". With no
                // pairs at all, "a?" becomes "a". "a?x=1&" becomes "a?x=1".
                if (sb.indexOf("&") != -1) {
                    val lastIndexOf = sb.lastIndexOf("&")
                    sb.deleteCharAt(lastIndexOf)
                } else if (sb.endsWith("?")) {
                    sb.deleteCharAt(sb.length - 1)
                }

                LogUtil.i(TAG, "get url: $sb")

                //设置头
                commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                requestParams.header.forEach {
                    builder.addHeader(it.key, it.value.toString())
                }

                // This url call replaces the one set when the builder was created, so the query
                // string is what gets sent.
                val request = builder
                        .get()
                        .url(sb.toString())
                        .tag(requestParams.tag)
                        .build()

                client.newCall(request)
                        .enqueue(GetCallback(callback, requestParams))
            }
            requestParams.requestType == "PUT" -> {
                //设置头
                commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                requestParams.header.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                //设置参数
                val requestBody: RequestBody?
                requestBody = if (requestParams.type == mediaTypeJSON) {
                    if (commonBody.size != 0) {
                        requestParams.body.putAll(commonBody)
                    }
                    GsonUtils.getGson()
                            .toJson(requestParams.body).let {
                                LogUtil.d(TAG, "gson = $it")
                                it.toRequestBody(requestParams.type)
                            }

                } else if (requestParams.type == mediaTypeDEFAULT) {
                    val formBody = FormBody.Builder()

                    commonBody.forEach {
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }

                    requestParams.body.forEach {
                        formBody.add(it.key as String, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBody.build()
                } else {
                    null
                }

                // As in POST, an unrecognised type leaves requestBody null, and the !! throws
                // here.
                val request: Request = builder
                        .put(requestBody!!)
                        .tag(requestParams.tag)
                        .build()

                client.newCall(request)
                        .enqueue(PutCallback(callback, requestParams))
            }
            requestParams.requestType == "DELETE" -> {
                //设置头
                commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                requestParams.header.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
                }

                //设置参数
                val requestBody: RequestBody?
                requestBody = if (requestParams.type == mediaTypeJSON) {
                    if (commonBody.size != 0) {
                        requestParams.body.putAll(commonBody)
                    }
                    GsonUtils.getGson()
                            .toJson(requestParams.body).let {
                                LogUtil.d(TAG, "gson = $it")
                                it.toRequestBody(requestParams.type)
                            }

                } else if (requestParams.type == mediaTypeDEFAULT) {
                    val formBody = FormBody.Builder()

                    commonBody.forEach {
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }

                    requestParams.body.forEach {
                        formBody.add(it.key as String, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBody.build()
                } else {
                    null
                }

                // DELETE always carries a body here, built the same way as for POST and PUT.
                val request: Request = builder
                        .delete(requestBody!!)
                        .tag(requestParams.tag)
                        .build()

                client.newCall(request)
                        .enqueue(DeleteCallback(callback, requestParams))
            }
        }
    }

}
