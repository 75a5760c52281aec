/*
 * Sends HTTP requests asynchronously through a shared OkHttp client and delivers decrypted
 * response text to an OkHttpCallback. post() packs its arguments into RequestParams, then branches
 * on the method string: POST, PUT and DELETE serialize the parameters as a JSON or form body,
 * while GET appends them to the URL as a query string. In every branch the shared commonHeader and
 * commonBody maps are combined with the caller's values before the call is enqueued. Each response
 * body is read once as a string, passed through InitUtils.encryptionStrategy.decrypt with
 * params.data, and handed to onSuccess. Transport errors, non-2xx codes and exceptions all reach
 * onFailure instead.
 */
package com.galletia.common.utils

import android.util.Log
import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * As a Kotlin object there is one instance per process. The request builder and params are local
 * to each post() call, so concurrent calls share only the client and the common header and body
 * maps.
 */
object OkHttpUtils {

    /**
     * POST 请求
     */
    fun post(url: String, header: HashMap<String, Any>?, map: HashMap<String, Any>?, callback: OkHttpCallback?) {

        // header and map are nullable and are passed unchanged to addHeaderAll and addBodyAll. The
        // method string and media type set here decide which branch below runs.
        val params = RequestParams(url, "POST")
            .withTag(null)
            .addHeaderAll(header)
            .addBodyAll(map)
            .withMediaType(mediaTypeJSON)

        // POST, PUT and DELETE send to this URL as given; the GET branch replaces it with the URL
        // it builds with the query string.
        val builder = Request.Builder()
            .url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")

        // The method is compared as an exact string, so any other value, or a different case,
        // enqueues nothing and never invokes the callback.
        if (params.requestType == "POST") {

            // addHeader keeps duplicates: if commonHeader and params.header share a name, both
            // values are sent, the common one first.
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            params.header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // Only the JSON and form media types produce a body. The null from the else branch
            // reaches body!! below and throws before any call is made, so params.type must be one
            // of the two.
            val body = when(params.type) {
                mediaTypeJSON -> {
                    // putAll lets commonBody overwrite caller entries with the same key, e.g.
                    // caller {page=1} with common {page=0} serializes page as 0. The merge writes
                    // into params.body itself.
                    if (commonBody.isNotEmpty()) {
                        params.body.putAll(commonBody)
                    }
                    GsonUtils.gson.toJson(params.body)
                        .also { LogUtil.d(TAG, "gson = $it") }
                        .let { it.toRequestBody(params.type) }
                }
                mediaTypeDEFAULT -> {
                    val formBody = FormBody.Builder()

                    // The form branch does not merge the maps, so a key present in both is sent
                    // twice, the common value first.
                    commonBody.forEach { (key, value) ->
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }

                    params.body.forEach { (key, value) ->
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    formBody.build()
                }
                else -> {
                    null
                }
            }

            val request = builder
                .post(body!!)
                .tag(params.tag)
                .build()

            val call: Call = client.newCall(request)
            // enqueue returns at once. OkHttp runs these callbacks on its own worker thread, so
            // the OkHttpCallback methods are not called on the Android main thread.
            call.enqueue(object : Callback {
                // Connection, timeout and cancellation errors arrive here as IOException, and the
                // callback receives its toString text.
                override fun onFailure(call: Call, e: IOException) {
                    Log.d(TAG, "请求-onFailure")
                    callback?.onFailure(e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    Log.d(TAG, "请求-onResponse")

                    try {
                        // A response body can be read only once, so the raw string is kept and
                        // reused for both logging and decryption.
                        val jsonResult = response.body!!.string()

                        val result = LogUtil.formatJson(jsonResult)
                        LogUtil.i(TAG, "原本数据：$result")

                        // isSuccessful covers codes 200 to 299. Any other code, e.g. 404, reports
                        // only the code, and the body is not decrypted.
                        if (response.isSuccessful){
                            LogUtil.i(TAG, "解析数据：${InitUtils.encryptionStrategy.decrypt(jsonResult, params.data)}")

                            callback?.onSuccess(InitUtils.encryptionStrategy.decrypt(jsonResult, params.data))
                        }else{
                            LogUtil.d(TAG, "请求返回失败码 ${response.code}")
                            callback?.onFailure("请求返回失败码 ${response.code}")
                        }

                    } catch (e: Exception) {
                        // Any exception from reading, formatting or decrypting ends here with a
                        // fixed message, so the callback cannot tell these causes apart.
                        Log.d(TAG, "请求数据异常：$e")
                        callback?.onFailure("请求数据异常")
                    }
                }
            })

        } else if (params.requestType == "GET") {

            // Builds the query by hand. With url "h/p" and body {a=1, b=2} the text becomes
            // "h/p?", then "h/p?a=1&b=2&", and the trailing "&" is removed below.
            val sb = StringBuffer().apply {
                append(params.url)
                /*
                添加参数
                 */
                if (params.url.contains("?")) {
                    // indexOf finds the first "?". An "&" is added only when text follows it, so
                    // "h/p?x=1" gets "&" but "h/p?" is left as it is.
                    if (indexOf("?") != length - 1) {
                        append("&")
                    }
                } else {
                    append("?")
                }
                /**
                 * 添加默认参数
                 */

                if (commonBody.isNotEmpty()) {
                    // Same overwrite rule as the JSON body: common values replace caller values
                    // with equal keys before the query is written.
                    params.body.putAll(commonBody)
                }

                // Keys and values are appended through their string form as they stand, each pair
                // followed by "&".
                params.body.forEach {(key, value) ->
                    this.append(key)
                    this.append("=")
                    this.append(value)
                    this.append("&")
                }
                /**
                 * 删除最后一个出现的 & 符号
                 */
                if (indexOf("&") != -1) {
                    // Each parameter leaves one trailing "&", which is deleted here. With an empty
                    // body and url "h/p", the text is "h/p?" with no "&", so the else branch drops
                    // the "?" and leaves "h/p".
                    deleteCharAt(lastIndexOf("&"))
                } else if (endsWith("?")) {
                    deleteCharAt(length - 1)
                }
            }

            LogUtil.i(TAG, "get url: $sb")

            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            params.header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
            }

            // Calling url() after get() replaces the URL given when the builder was created with
            // the query-string form.
            val request = builder.get()
                .url(sb.toString())
                .tag(params.tag)
                .build()

            val call: Call = client.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.d(TAG, "请求-onFailure")
                    callback?.onFailure(e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    Log.d(TAG, "请求-onResponse")

                    try {
                        // Response handling is the same in all four branches, so a change to one
                        // has to be repeated in the others.
                        val jsonResult = response.body!!.string()

                        val result = LogUtil.formatJson(jsonResult)
                        LogUtil.i(TAG, "原本数据：$result")

                        if (response.isSuccessful){
                            LogUtil.i(TAG, "解析数据：${InitUtils.encryptionStrategy.decrypt(jsonResult, params.data)}")

                            callback?.onSuccess(InitUtils.encryptionStrategy.decrypt(jsonResult, params.data))
                        }else{
                            LogUtil.d(TAG, "请求返回失败码 ${response.code}")
                            callback?.onFailure("请求返回失败码 ${response.code}")
                        }

                    } catch (e: Exception) {
                        Log.d(TAG, "请求数据异常：$e")
                        callback?.onFailure("请求数据异常")
                    }
                }
            })

        } else if (params.requestType == "PUT") {

            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            params.header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // PUT builds its body exactly as POST does, with the same rule that params.type must
            // be JSON or form before builder.put receives it.
            val body = when(params.type) {
                mediaTypeJSON -> {
                    if (commonBody.isNotEmpty()) {
                        params.body.putAll(commonBody)
                    }
                    GsonUtils.gson.toJson(params.body)
                        .also { LogUtil.d(TAG, "gson = $it") }
                        .let { it.toRequestBody(params.type) }
                }
                mediaTypeDEFAULT -> {
                    val formBody = FormBody.Builder()

                    commonBody.forEach { (key, value) ->
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }

                    params.body.forEach { (key, value) ->
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    formBody.build()
                }
                else -> {
                    null
                }
            }

            val request = builder.put(body!!)
                .tag(params.tag)
                .build()

            val call: Call = client.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.d(TAG, "请求-onFailure")
                    callback?.onFailure(e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    Log.d(TAG, "请求-onResponse")

                    try {
                        val jsonResult = response.body!!.string()

                        val result = LogUtil.formatJson(jsonResult)
                        LogUtil.i(TAG, "原本数据：$result")

                        if (response.isSuccessful){
                            LogUtil.i(TAG, "解析数据：${InitUtils.encryptionStrategy.decrypt(jsonResult, params.data)}")

                            callback?.onSuccess(InitUtils.encryptionStrategy.decrypt(jsonResult, params.data))
                        }else{
                            LogUtil.d(TAG, "请求返回失败码 ${response.code}")
                            callback?.onFailure("请求返回失败码 ${response.code}")
                        }

                    } catch (e: Exception) {
                        Log.d(TAG, "请求数据异常：$e")
                        callback?.onFailure("请求数据异常")
                    }
                }
            })

        } else if (params.requestType == "DELETE") {

            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            params.header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            val body = when(params.type) {
                mediaTypeJSON -> {
                    if (commonBody.isNotEmpty()) {
                        params.body.putAll(commonBody)
                    }
                    GsonUtils.gson.toJson(params.body)
                        .also { LogUtil.d(TAG, "gson = $it") }
                        .let { it.toRequestBody(params.type) }
                }
                mediaTypeDEFAULT -> {
                    val formBody = FormBody.Builder()

                    commonBody.forEach { (key, value) ->
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }

                    params.body.forEach { (key, value) ->
                        formBody.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    formBody.build()
                }
                else -> {
                    null
                }
            }

            // OkHttp's delete accepts a request body, so DELETE sends the JSON or form payload
            // just as POST and PUT do.
            val request = builder.delete(body!!)
                .tag(params.tag)
                .build()

            val call: Call = client.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.d(TAG, "请求-onFailure")
                    callback?.onFailure(e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    Log.d(TAG, "请求-onResponse")

                    try {
                        val jsonResult = response.body!!.string()

                        val result = LogUtil.formatJson(jsonResult)
                        LogUtil.i(TAG, "原本数据：$result")

                        if (response.isSuccessful){
                            LogUtil.i(TAG, "解析数据：${InitUtils.encryptionStrategy.decrypt(jsonResult, params.data)}")

                            callback?.onSuccess(InitUtils.encryptionStrategy.decrypt(jsonResult, params.data))
                        }else{
                            LogUtil.d(TAG, "请求返回失败码 ${response.code}")
                            callback?.onFailure("请求返回失败码 ${response.code}")
                        }

                    } catch (e: Exception) {
                        Log.d(TAG, "请求数据异常：$e")
                        callback?.onFailure("请求数据异常")
                    }
                }
            })

        }
    }

}
