package com.galletia.common.utils

import com.galletia.common.LibApp
import com.galletia.common.interfaces.OkHttpJiaoBenCallback
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This file holds part of the OkHttpUtils object: a nested builder for form and JSON
 * requests, and a nested certificate manager backed by the platform's default trust store. Members used here but declared
 * in other parts of the object:
 *
 * val TAG: String
 * val client: OkHttpClient
 * val mediaTypeJSON: MediaType
 * val mediaTypeDEFAULT: MediaType
 * val commonHeader: LinkedHashMap<String, Any>
 * val commonBody: LinkedHashMap<String, Any>
 */
object OkHttpUtils {
    const val POST = "POST"
    const val GET = "GET"

    class RequestParamsJiaoBenFormString(
            val url: String,
            val requestType: String) {

        //参数说明：header中设置header和token
        val header = HashMap<String, Any>()

        //参数说明：post请求中参数是body
        val body = HashMap<String, Any>()
        var tag: Any? = null

        /**
         * 如果是 JSON 表示参数放到body里面,默认
         * 否则 就以正常的放到Form表单里面
         */
        var type: MediaType = mediaTypeJSON

        fun addHeader(key: String, value: Any) = apply { this.header[key] = value }

        fun addHeaderAll(header: HashMap<String, Any>?) = apply { header?.let { this.header.putAll(it) } }

        fun addBody(key: String, value: Any) = apply { this.body[key] = value }

        fun addBodyAll(body: HashMap<String, Any>?) = apply { body?.let { this.body.putAll(it) } }

        fun withTag(tag: Any?) = apply { this.tag = tag }

        fun withMediaType(type: MediaType) = apply { this.type = type }

        fun build(callback: OkHttpJiaoBenCallback) {

            val builder = Request.Builder()
            builder.url(url)

            LogUtil.d(TAG, "build requestType = $requestType")
            // The match is case-sensitive. Any other requestType sends nothing and never invokes
            // the callback.
            if (requestType == POST) {
                val postCall = getPostCall(builder)
                postCall.enqueue(BuildPostCallback(callback, this))
            } else if (requestType == GET) {
                val getCall = getGetCall(builder)
                getCall.enqueue(BuildGetCallback(callback, this))
            }
        }

        /**
         * 获取post请求的call对象
         */
        fun getPostCall(builder: Request.Builder): Call {

            // addHeader appends, so a name set in both maps is sent twice, common value first.
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key")
            }

            var requestBody: RequestBody? = null
            if (type == mediaTypeJSON) {
                if (commonBody.size != 0) {
                    // putAll lets commonBody overwrite body entries with the same key, and it
                    // changes body itself, so the common values remain after the call.
                    body.putAll(commonBody)
                }
                val gson = GsonUtils.getGson().toJson(body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(type)
            } else if (type == mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                // Common fields go first. A key present in both maps is sent twice, because
                // FormBody.add appends.
                for ((key, value) in commonBody) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in body) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")

                }
                requestBody = formBodyBuilder.build()
            }

            // The type must be mediaTypeJSON or mediaTypeDEFAULT; any other leaves requestBody
            // null, and this line then throws.
            val request = builder.post(requestBody!!).tag(this.tag).build()
            // Each call gets a derived client that shares the base client's pool and settings,
            // with the cookie interceptors added after its own.
            val build = client
                    .newBuilder()
                    //处理Cookie
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()

            return build.newCall(request)
        }

        /**
         * 获取get请求的call对象，参数拼接到url上
         */
        fun getGetCall(builder: Request.Builder): Call {
            val sb = StringBuffer()
            sb.append(url)
            if (url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }

            if (commonBody.size != 0) {
                body.putAll(commonBody)
            }
            for ((key, value) in body) {
                sb.append(key).append("=").append(value).append("&")
            }

            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }

            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
            }

            val request = builder.get().url(sb.toString()).tag(this.tag).build()

            val build = client
                    .newBuilder()
                    //处理Cookie
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()

            return build.newCall(request)
        }
    }

    class TrustAllCerts : X509TrustManager {

        private val defaultTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The cast picks the KeyStore overload of init, since a bare null would also match the
            // ManagerFactoryParameters overload; null loads the platform's default trust store.
            factory.init(null as KeyStore?)
            // Throws NoSuchElementException if the default factory offers no X509TrustManager.
            // Being lazy, this runs on the first check, not on construction.
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        /**
         * Every trust decision is handed to the platform's default X509 trust manager, so a chain
         * it rejects throws CertificateException here as well.
         */
        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<out X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    }
}
