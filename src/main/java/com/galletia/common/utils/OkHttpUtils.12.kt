package com.galletia.common.utils

import com.galletia.common.LibApp
import com.galletia.common.interfaces.OkHttpJiaoBenCallback
import com.galletia.common.interfaces.OkHttpJiaoBenHtmlCallback
import java.io.IOException
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.HashMap
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object OkHttpUtils {

    /**
     * Runs on OkHttp's dispatcher thread because the call is enqueued. Every outcome reaches the
     * callback once, as either a result or a failure.
     */
    private class PostBuildCallback(var callback: OkHttpJiaoBenCallback, var requestParams: RequestParamsJiaoBen) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.d(TAG, "onFailure()")
            e.printStackTrace()
            FinalUtils.failed(this.callback, e.toString())
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.d(TAG, "onResponse()")
            if (response.isSuccessful) {
                val body = response.body
                // string() reads the whole body into memory and consumes it, so the body cannot be
                // read a second time.
                val result = (body!!.string()!!)
                FinalUtils.callback(requestParams.url, callback, result)
            } else {
                // A non-2xx status reports only the reason phrase, and the response body is not
                // read.
                FinalUtils.failed(this.callback, response.message)
            }
        }
    }

    private class GetBuildCallback(var callback: OkHttpJiaoBenCallback, var requestParams: RequestParamsJiaoBen) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.d(TAG, "onFailure()")
            e.printStackTrace()
            FinalUtils.failed(this.callback, e.toString())
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.d(TAG, "onResponse()")
            if (response.isSuccessful) {
                val body = response.body
                val result = (body!!.string()!!)
                FinalUtils.callback(requestParams.url, callback, result)
            } else {
                FinalUtils.failed(this.callback, response.message)
            }
        }
    }

    private class HtmlPostBuildCallback(var callback: OkHttpJiaoBenHtmlCallback, var requestParams: RequestParamsJiaoBenHtml) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.d(TAG, "onFailure()")
            e.printStackTrace()
            FinalUtils.htmlFailed(this.callback, e.toString())
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.d(TAG, "onResponse()")
            if (response.isSuccessful) {
                val body = response.body
                val result = (body!!.string()!!)
                // toMultimap() lowercases header names and keeps every value of a repeated header.
                FinalUtils.htmlCallback(callback, response.headers.toMultimap(), result)
            } else {
                FinalUtils.htmlFailed(this.callback, response.message)
            }
        }
    }

    private class HtmlGetBuildCallback(var callback: OkHttpJiaoBenHtmlCallback, var requestParams: RequestParamsJiaoBenHtml) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.d(TAG, "onFailure()")
            e.printStackTrace()
            FinalUtils.htmlFailed(this.callback, e.toString())
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.d(TAG, "onResponse()")
            if (response.isSuccessful) {
                val body = response.body
                val result = (body!!.string()!!)
                FinalUtils.htmlCallback(callback, response.headers.toMultimap(), result)
            } else {
                FinalUtils.htmlFailed(this.callback, response.message)
            }
        }
    }


    /**
     * This is a chained builder for one request. build() may also merge commonBody into body, so
     * reusing an instance keeps those entries.
     */
    class RequestParamsJiaoBen(val url: String, val requestType: String) {
        val header: HashMap<String, Any> = HashMap()
        val body: HashMap<String, Any> = HashMap()
        var type: MediaType = mediaTypeJSON
        var tag: Any? = null

        fun addHeader(key: String, value: Any): RequestParamsJiaoBen {
            header[key] = value
            return this
        }

        /**
         * A null map is ignored. Existing keys are overwritten by the incoming values.
         */
        fun addHeaderAll(header: HashMap<String, Any>?): RequestParamsJiaoBen {
            header?.let { this.header.putAll(it) }
            return this
        }

        fun addBody(key: String, value: Any): RequestParamsJiaoBen {
            body[key] = value
            return this
        }

        fun addBodyAll(body: HashMap<String, Any>?): RequestParamsJiaoBen {
            body?.let { this.body.putAll(it) }
            return this
        }

        fun withTag(tag: Any?): RequestParamsJiaoBen {
            this.tag = tag
            return this
        }

        fun withMediaType(type: MediaType): RequestParamsJiaoBen {
            this.type = type
            return this
        }

        fun build(callback: OkHttpJiaoBenCallback) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = " + requestType)
            // The match is exact and case-sensitive. Any other requestType enqueues nothing, and
            // the callback is never invoked.
            when {
                requestType == "POST" -> {
                    getPostCall(builder).enqueue(PostBuildCallback(callback, this))
                }
                requestType == "GET" -> {
                    getGetCall(builder).enqueue(GetBuildCallback(callback, this))
                }
            }
        }

        fun getPostCall(builder: Request.Builder): Call {
            // addHeader appends and does not replace, so a name in both commonHeader and header is
            // sent twice, common value first.
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // Only mediaTypeJSON and mediaTypeDEFAULT produce a body. Any other type leaves
            // requestBody null, and the !! below throws before a call is created.
            val requestBody: RequestBody? = when (type) {
                mediaTypeJSON -> {
                    if (commonBody.size != 0) {
                        // For JSON a shared key is overwritten by commonBody, so the body's own
                        // value is not sent.
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    gson.toRequestBody(type)
                }
                mediaTypeDEFAULT -> {
                    val formBuilder = FormBody.Builder()
                    // Form fields are appended rather than merged, so a key set in both commonBody
                    // and body is sent twice, common value first.
                    commonBody.forEach { (key, value) ->
                        formBuilder.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    body.forEach {
                        formBuilder.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBuilder.build()
                }
                else -> null
            }
            val request = builder.post(requestBody!!)
                .tag(tag)
                .build()
            // newBuilder() shares the base client's pool and dispatcher. AddCookiesInterceptor is
            // added first, so it runs before SaveCookiesInterceptor on the way out.
            return client.newBuilder()
                .addInterceptor(AddCookiesInterceptor(LibApp.context))
                .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                .build()
                .newCall(request)
        }

        fun getGetCall(builder: Request.Builder): Call {
            val fullUrl = StringBuffer()
            fullUrl.append(url)
            if (url.contains("?")) {
                if (fullUrl.indexOf("?") != fullUrl.length - 1) {
                    fullUrl.append("&")
                }
            } else {
                fullUrl.append("?")
            }
            // This writes commonBody into this.body, so a key present in both takes the common
            // value, and the merged entries remain in body on later calls.
            if (commonBody.size != 0) {
                body.putAll(commonBody)
            }
            body.forEach { (key, value) ->
                fullUrl.append(key)
                        .append("=")
                        .append(value)
                        .append("&")
            }
            // Drop the trailing separator left after the query parameters
            if (fullUrl.indexOf("&") != -1) {
                // With an empty body the only "&" is the one appended above, so removing the last
                // one restores the original query.
                fullUrl.deleteCharAt(fullUrl.lastIndexOf("&"))
            } else if (fullUrl.endsWith("?")) {
                fullUrl.deleteCharAt(fullUrl.length - 1)
            }
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
            }
            header.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val request = builder.get().url(fullUrl.toString())
                    .tag(tag)
                    .build()
            return client.newBuilder()
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()
                    .newCall(request)
        }
    }

    /**
     * This builds requests the same way as RequestParamsJiaoBen. The difference is that results go
     * to an OkHttpJiaoBenHtmlCallback, which also receives the response headers.
     */
    class RequestParamsJiaoBenHtml(val url: String, val requestType: String) {
        val header: HashMap<String, Any> = HashMap()
        val body: HashMap<String, Any> = HashMap()
        var type: MediaType = mediaTypeJSON
        var tag: Any? = null

        fun addHeader(key: String, value: Any): RequestParamsJiaoBenHtml {
            header[key] = value
            return this
        }

        fun addHeaderAll(header: HashMap<String, Any>?): RequestParamsJiaoBenHtml {
            header?.let { this.header.putAll(it) }
            return this
        }

        fun addBody(key: String, value: Any): RequestParamsJiaoBenHtml {
            body[key] = value
            return this
        }

        fun addBodyAll(body: HashMap<String, Any>?): RequestParamsJiaoBenHtml {
            body?.let { this.body.putAll(it) }
            return this
        }

        fun withTag(tag: Any?): RequestParamsJiaoBenHtml {
            this.tag = tag
            return this
        }

        fun withMediaType(type: MediaType): RequestParamsJiaoBenHtml {
            this.type = type
            return this
        }

        fun build(callback: OkHttpJiaoBenHtmlCallback) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = " + requestType)
            when {
                requestType == "POST" -> {
                    getPostCall(builder).enqueue(HtmlPostBuildCallback(callback, this))
                }
                requestType == "GET" -> {
                    getGetCall(builder).enqueue(HtmlGetBuildCallback(callback, this))
                }
            }
        }

        fun getPostCall(builder: Request.Builder): Call {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            val requestBody: RequestBody? = when (type) {
                mediaTypeJSON -> {
                    if (commonBody.size != 0) {
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    gson.toRequestBody(type)
                }
                mediaTypeDEFAULT -> {
                    val formBuilder = FormBody.Builder()
                    commonBody.forEach { (key, value) ->
                        formBuilder.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    body.forEach {
                        formBuilder.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBuilder.build()
                }
                else -> null
            }
            val request = builder.post(requestBody!!)
                    .tag(tag)
                    .build()
            return client.newBuilder()
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()
                    .newCall(request)
        }

        fun getGetCall(builder: Request.Builder): Call {
            val fullUrl = StringBuffer()
            fullUrl.append(url)
            if (url.contains("?")) {
                if (fullUrl.indexOf("?") != fullUrl.length - 1) {
                    fullUrl.append("&")
                }
            } else {
                fullUrl.append("?")
            }
            if (commonBody.size != 0) {
                body.putAll(commonBody)
            }
            body.forEach { (key, value) ->
                fullUrl.append(key)
                        .append("=")
                        .append(value)
                        .append("&")
            }
            // Drop the trailing separator left after the query parameters
            if (fullUrl.indexOf("&") != -1) {
                fullUrl.deleteCharAt(fullUrl.lastIndexOf("&"))
            } else if (fullUrl.endsWith("?")) {
                fullUrl.deleteCharAt(fullUrl.length - 1)
            }
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
            }
            header.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val request = builder.get().url(fullUrl.toString())
                    .tag(tag)
                    .build()
            return client.newBuilder()
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()
                    .newCall(request)
        }
    }

    /**
     * Every check is delegated to the platform's default X509 trust manager, so a chain the system
     * trust store rejects still fails with a CertificateException.
     */
    class TrustAllCerts : X509TrustManager {
        /**
         * Built once per instance. init(null) selects the system default key store, and first()
         * throws NoSuchElementException if the factory offers no X509TrustManager.
         */
        private val platformTrustManager: X509TrustManager = run {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    }

}
