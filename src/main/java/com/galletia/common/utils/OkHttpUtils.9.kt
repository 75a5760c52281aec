/*
 * Sends HTTP requests through a shared OkHttp client. The caller's URL, tag and parameters are
 * wrapped in a RequestParams, the common headers and common parameters are merged in, and the call
 * is enqueued so the method returns before any answer arrives. The branch taken depends on the
 * request type held by RequestParams: GET puts the parameters in a URL-encoded query string, while
 * POST, PUT and DELETE send them as a JSON or form body chosen by the media type. In each branch,
 * status 200 goes to the OkHttpCallback's onSuccess, and any other status, or an IOException
 * turned into a synthetic Response, goes to its onFailure.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import java.net.URLEncoder
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * As a Kotlin object this is a single instance, so the commonHeader, commonBody and client read
 * below are the same for every call it makes.
 */
object OkHttpUtils {

    /**
     * Sends a GET request whose query string is built from [body], with the common
     * headers and common body parameters added, and reports the result to [callback].
     */
    fun get(url: String, tag: Any?, body: HashMap<String, Any>?, callback: OkHttpCallback) {
        // No per-request headers are passed here, since addHeaderAll gets null; the caller's map
        // goes in through addBodyAll, and its entries later become query or body parameters.
        val requestParams = RequestParams(url, "GET")
            .withTag(tag).addHeaderAll(null).addBodyAll(body)
        val builder = Request.Builder()
        // The body branches use this base URL as it is, while the GET branch sets the URL again
        // with the query appended. Request.Builder.url throws IllegalArgumentException for a
        // string that is not an HTTP or HTTPS URL, before anything is sent.
        builder.url(requestParams.url)
        LogUtil.d(TAG, "build requestType = ${requestParams.requestType}")
        // Branches compare the type string exactly, so a value outside GET, POST, PUT and DELETE,
        // or one in a different case, matches none of them, and the method returns without sending
        // anything or calling the callback.
        when {
            requestParams.requestType == "POST" -> {
                // Common headers go in before per-request ones, and addHeader appends rather than
                // replaces, so a name present in both maps is sent twice.
                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in requestParams.header) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }

                // The body encoding follows the media type: JSON serializes the merged map with
                // Gson, the default type builds a form body, and any other type yields null.
                val temp = when {
                    requestParams.type == mediaTypeJSON -> {
                        // putAll changes requestParams.body itself, and for a key in both maps the
                        // common value wins; for example, caller {page: 2} with common {page: 1}
                        // is serialized as page 1.
                        if (commonBody.isNotEmpty())
                            requestParams.body.putAll(commonBody)
                        // Gson writes each value by its runtime type, so numbers and nested maps
                        // keep their JSON shape, whereas the form and query paths send the
                        // toString of each value.
                        val json = GsonUtils.gson.toJson(requestParams.body)
                        LogUtil.d(TAG, "gson = $json")
                        json.toRequestBody(requestParams.type)
                    }
                    requestParams.type == mediaTypeDEFAULT -> {
                        val builderBody =
                            FormBody.Builder()
                        // Unlike the JSON path, the form path does not merge the maps: common
                        // pairs are added first and caller pairs after, so a key in both maps
                        // appears twice in the form.
                        for ((key, value) in commonBody) {
                            builderBody.add(key, value.toString())
                            LogUtil.d(TAG, "body: key = $key; value = $value")
                        }
                        for ((key, value) in requestParams.body) {
                            builderBody.add(key, value.toString())
                            LogUtil.d(TAG, "body: key = $key; value = $value")
                        }
                        builderBody.build()
                    }
                    else -> {
                        null
                    }
                }
                // The !! throws NullPointerException when the media type is neither JSON nor the
                // default form type. This happens on the calling thread, before any request is
                // built or enqueued.
                temp!!

                val request = builder.post(temp).tag(requestParams.tag).build()
                val call = client.newCall(request)
                // enqueue runs the call on OkHttp's dispatcher threads, so both methods below, and
                // through them the OkHttpCallback, are invoked off the calling thread.
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure = " + e.message)
                        // A network failure becomes a synthetic response, so callers handle
                        // transport and HTTP errors through one onFailure. Code 0, which no HTTP
                        // answer has, marks the transport case here.
                        val response = Response.Builder()
                            .request(call.request()).protocol(Protocol.HTTP_1_1)
                            .body(
                                (e.message ?: "").toByteArray().toResponseBody(
                                    requestParams.type
                                )
                            )
                            .message("IOExceptionThrow")
                            .code(0).build()
                        callback.onFailure(response)
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "response.code " + response.code)
                        // Only exactly 200 counts as success; other 2xx codes such as 201 or 204
                        // are passed to onFailure along with 4xx and 5xx answers.
                        if (response.code == 200) {
                            LogUtil.d(TAG, "response.success")
                            callback.onSuccess(response)
                        } else {
                            LogUtil.d(TAG, "response.failure")
                            callback.onFailure(response)
                        }
                    }
                })
            }
            requestParams.requestType == "GET" -> {
                val strBuf = StringBuffer()
                strBuf.append(requestParams.url)
                if (requestParams.url.contains("?")) {
                    if (strBuf.indexOf("?") != strBuf.length - 1) {
                        strBuf.append("&")
                    }
                } else {
                    strBuf.append("?")
                }
                // The merged map is the only source of query pairs, so a key present in both maps
                // is sent once, with the common value.
                if (commonBody.isNotEmpty())
                    requestParams.body.putAll(commonBody)
                // Each key and value is URL-encoded from its toString form, followed by "&".
                for ((key, value) in requestParams.body) {
                    // URLEncoder uses form encoding, where a space becomes +. Replacing + with %20
                    // gives URL-style spaces, and a literal + in the input has already become %2B,
                    // so the replace leaves it alone.
                    strBuf.append(URLEncoder.encode(key, "UTF-8").replace("+", "%20"))
                    strBuf.append("=")
                    strBuf.append(URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20"))
                    strBuf.append("&")
                }
                // Drop the trailing separator, or a lone "?" when there are no parameters
                if (strBuf.indexOf("&") != -1) {
                    strBuf.deleteCharAt(strBuf.lastIndexOf("&"))
                } else if (strBuf.endsWith("?")) {
                    strBuf.deleteCharAt(strBuf.length - 1)
                }
                LogUtil.i(TAG, "get url: $strBuf")
                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in requestParams.header) {
                    builder.addHeader(key, value.toString())
                }

                // This url call replaces the base URL set at the start of the method with the one
                // carrying the query string; get() leaves the request without a body.
                val request = builder.get().url(strBuf.toString()).tag(requestParams.tag).build()
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "get onFailure = " + e.message)
                        // Unlike the other branches, a transport failure here is reported with
                        // code 500 rather than 0. Callers can tell it apart from a real server 500
                        // only by the message IOExceptionThrow or by the exception text in the
                        // body.
                        val response = Response.Builder()
                            .request(call.request()).protocol(Protocol.HTTP_1_1)
                            .body(
                                (e.message ?: "").toByteArray().toResponseBody(
                                    requestParams.type
                                )
                            )
                            .message("IOExceptionThrow")
                            .code(500).build()
                        callback.onFailure(response)
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "response.code " + response.code)
                        if (response.code == 200) {
                            LogUtil.d(TAG, "response.success")
                            callback.onSuccess(response)
                        } else {
                            LogUtil.d(TAG, "response.failure")
                            callback.onFailure(response)
                        }
                    }
                })
            }
            // The header, body and callback handling match the POST branch, including the !! check
            // on the body and the 200-only success rule; only the HTTP method set on the builder
            // differs.
            requestParams.requestType == "PUT" -> {
                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in requestParams.header) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }

                val temp = when {
                    requestParams.type == mediaTypeJSON -> {
                        if (commonBody.isNotEmpty())
                            requestParams.body.putAll(commonBody)
                        val json = GsonUtils.gson.toJson(requestParams.body)
                        LogUtil.d(TAG, "gson = $json")
                        json.toRequestBody(requestParams.type)
                    }
                    requestParams.type == mediaTypeDEFAULT -> {
                        val builderBody = FormBody.Builder()
                        for ((key, value) in commonBody) {
                            builderBody.add(key, value.toString())
                            LogUtil.d(TAG, "body: key = $key; value = $value")
                        }
                        for ((key, value) in requestParams.body) {
                            builderBody.add(key, value.toString())
                            LogUtil.d(TAG, "body: key = $key; value = $value")
                        }
                        builderBody.build()
                    }
                    else -> {
                        null
                    }
                }
                temp!!

                val request = builder.put(temp).tag(requestParams.tag).build()
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "put onFailure = " + e.message)
                        val response = Response.Builder()
                            .request(call.request()).protocol(Protocol.HTTP_1_1)
                            .body(
                                (e.message ?: "").toByteArray().toResponseBody(
                                    requestParams.type
                                )
                            )
                            .message("IOExceptionThrow")
                            .code(0).build()
                        callback.onFailure(response)
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "response.code " + response.code)
                        if (response.code == 200) {
                            LogUtil.d(TAG, "response.success")
                            callback.onSuccess(response)
                        } else {
                            LogUtil.d(TAG, "response.failure")
                            callback.onFailure(response)
                        }
                    }
                })
            }
            // The handling matches POST and PUT; delete(temp) sends the JSON or form body together
            // with the DELETE method, which OkHttp's Request.Builder accepts.
            requestParams.requestType == "DELETE" -> {
                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in requestParams.header) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }

                val temp = when {
                    requestParams.type == mediaTypeJSON -> {
                        if (commonBody.isNotEmpty())
                            requestParams.body.putAll(commonBody)
                        val json = GsonUtils.gson.toJson(requestParams.body)
                        LogUtil.d(TAG, "gson = $json")
                        json.toRequestBody(requestParams.type)
                    }
                    requestParams.type == mediaTypeDEFAULT -> {
                        val builderBody = FormBody.Builder()
                        for ((key, value) in commonBody) {
                            builderBody.add(key, value.toString())
                            LogUtil.d(TAG, "body: key = $key; value = $value")
                        }
                        for ((key, value) in requestParams.body) {
                            builderBody.add(key, value.toString())
                            LogUtil.d(TAG, "body: key = $key; value = $value")
                        }
                        builderBody.build()
                    }
                    else -> {
                        null
                    }
                }
                temp!!

                // The tag from RequestParams is attached here as in the other branches, so the
                // request carries the caller's tag, which OkHttp's Request.tag() returns for that
                // request.
                val request = builder.delete(temp).tag(requestParams.tag).build()
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "delete onFailure = " + e.message)
                        val response = Response.Builder()
                            .request(call.request()).protocol(Protocol.HTTP_1_1)
                            .body(
                                (e.message ?: "").toByteArray().toResponseBody(
                                    requestParams.type
                                )
                            )
                            .message("IOExceptionThrow")
                            .code(0).build()
                        callback.onFailure(response)
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "response.code " + response.code)
                        if (response.code == 200) {
                            LogUtil.d(TAG, "response.success")
                            callback.onSuccess(response)
                        } else {
                            LogUtil.d(TAG, "response.failure")
                            callback.onFailure(response)
                        }
                    }
                })
            }
        }
    }
}
