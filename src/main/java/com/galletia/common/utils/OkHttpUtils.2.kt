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
 * Every request built here gets the entries of commonHeader and commonBody on top of its own.
 */
object OkHttpUtils {

    // Builds the request for the params' method and media type, adding the common headers and body, then enqueues it.
    fun post(url: String, tag: Any?, header: HashMap<String, Any>?, body: HashMap<String, Any>?, callback: OkHttpCallback?, type: MediaType) {
        val requestParams: RequestParams = RequestParams(url, "POST").withTag(tag).addHeaderAll(header).addBodyAll(body).withMediaType(type)
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = ${requestParams.requestType}")
        if (requestParams.requestType == "POST") {
            var body: RequestBody? = null
            // addHeader appends rather than replaces, so a header named in both maps is sent
            // twice, with the common value first.
            for (entry in commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            for (entry in requestParams.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            if (requestParams.type == OkHttpUtils.mediaTypeJSON) {
                if (commonBody.size != 0) {
                    // putAll changes the params' own body map. Common entries replace caller
                    // entries with the same key, so the common value wins.
                    requestParams.body.putAll(commonBody)
                }
                // An empty map serializes to "{}", so a JSON request always carries a body.
                val gson = GsonUtils.gson.toJson(requestParams.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(requestParams.type)
            } else if (requestParams.type == mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                // Common fields go first. FormBody keeps duplicates, so a key present in both maps
                // is sent twice.
                for (entry in commonBody) {
                    val key = entry.key
                    val value = entry.value
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for (entry in requestParams.body) {
                    val key = entry.key
                    val value = entry.value
                    formBodyBuilder.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                // With no fields in either map this is an empty form body, not null.
                body = formBodyBuilder.build()
            }
            // A null tag leaves the request untagged.
            requestParams.tag?.let {
                builder.tag(it)
            }
            // Only the JSON and form media types set a body. Any other type leaves it null, and
            // this throws NullPointerException before anything is enqueued.
            val post = builder.post(body!!).build()
            val newCall = client.newCall(post)
            // OkHttp runs these on its own worker threads, not the calling thread. A null callback
            // drops the result.
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(call, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    callback?.onResponse(call, response)
                }
            })
        } else if (requestParams.requestType == "GET") {
            val stringBuffer = StringBuffer()
            stringBuffer.append(requestParams.url)
            if (requestParams.url.contains("?")) {
                // A "?" already at the very end needs no separator. Otherwise the existing query
                // gets "&" before the new pairs.
                if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                    stringBuffer.append("&")
                }
            } else {
                stringBuffer.append("?")
            }
            // In a GET the common body entries become query parameters and overwrite caller keys
            // of the same name.
            if (commonBody.size != 0) {
                requestParams.body.putAll(commonBody)
            }
            // Keys and values are appended as their string form, with no URL encoding.
            for (entry in requestParams.body) {
                val key = entry.key
                val value = entry.value
                stringBuffer.append(key)
                stringBuffer.append("=")
                stringBuffer.append(value)
                stringBuffer.append("&")
            }

            // Removes only the last "&", whether it follows a parameter or was added after an
            // existing query. For example, "a" with x=1 gives "a?x=1", "a?x=1" with no params goes
            // "a?x=1&" to "a?x=1", and "a?" with none gives "a".
            if (stringBuffer.indexOf("&") != -1) {
                stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
            } else if (stringBuffer.endsWith("?")) {
                stringBuffer.deleteCharAt(stringBuffer.length - 1)
            }
            LogUtil.i(TAG, "get url: $stringBuffer")
            for (entry in commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for (entry in requestParams.header) {
                builder.addHeader(entry.key, entry.value.toString())
            }
            requestParams.tag?.let {
                builder.tag(it)
            }
            val get = builder.get().url(stringBuffer.toString()).build()
            val newCall = client.newCall(get)
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(call, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    callback?.onResponse(call, response)
                }
            })
        } else if (requestParams.requestType == "PUT") {
            var body: RequestBody? = null
            for (entry in commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            for (entry in requestParams.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            if (requestParams.type == OkHttpUtils.mediaTypeJSON) {
                if (commonBody.size != 0) {
                    requestParams.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(requestParams.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(requestParams.type)
            } else if (requestParams.type == mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                for (entry in commonBody) {
                    val key = entry.key
                    val value = entry.value
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for (entry in requestParams.body) {
                    val key = entry.key
                    val value = entry.value
                    formBodyBuilder.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                body = formBodyBuilder.build()
            }
            requestParams.tag?.let {
                builder.tag(it)
            }
            val put = builder.put(body!!).build()
            val newCall = client.newCall(put)
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(call, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    callback?.onResponse(call, response)
                }
            })
        } else if (requestParams.requestType == "DELETE") {
            var body: RequestBody? = null
            for (entry in commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            for (entry in requestParams.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            if (requestParams.type == OkHttpUtils.mediaTypeJSON) {
                if (commonBody.size != 0) {
                    requestParams.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(requestParams.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(requestParams.type)
            } else if (requestParams.type == mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                for (entry in commonBody) {
                    val key = entry.key
                    val value = entry.value
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for (entry in requestParams.body) {
                    val key = entry.key
                    val value = entry.value
                    formBodyBuilder.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                body = formBodyBuilder.build()
            }
            requestParams.tag?.let {
                builder.tag(it)
            }
            // DELETE carries the same JSON or form body as POST and PUT.
            val delete = builder.delete(body!!).build()
            val newCall = client.newCall(delete)
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(call, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    callback?.onResponse(call, response)
                }
            })
        }
    }

    fun post(url: String): RequestParams {
        return RequestParams(url, "POST")
    }

    fun postJB(url: String): RequestParamsJiaoBen {
        return RequestParamsJiaoBen(url, "POST")
    }

    fun postJBFormString(url: String): RequestParamsJiaoBenFormString {
        return RequestParamsJiaoBenFormString(url, "POST")
    }

    fun postAdd(url: String): RequestParamsAdd {
        return RequestParamsAdd(url, "POST")
    }

    fun get(url: String): RequestParams {
        return RequestParams(url, "GET")
    }

    fun getAdd(url: String): RequestParamsAdd {
        return RequestParamsAdd(url, "GET")
    }

    fun put(url: String): RequestParams {
        return RequestParams(url, "PUT")
    }

    fun putAdd(url: String): RequestParamsAdd {
        return RequestParamsAdd(url, "PUT")
    }

    fun delete(url: String): RequestParams {
        return RequestParams(url, "DELETE")
    }

    fun deleteAdd(url: String): RequestParamsAdd {
        return RequestParamsAdd(url, "DELETE")
    }

    fun getJB(url: String): RequestParamsJiaoBen {
        return RequestParamsJiaoBen(url, "GET")
    }

    fun getJBHtml(url: String): RequestParamsJiaoBenHtml {
        return RequestParamsJiaoBenHtml(url, "GET")
    }
}
