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

object OkHttpUtils {

    /**
     * 请求参数构建器：收集请求头、请求体和tag，再按请求方式构建并发起请求
     */
    class RequestParamsAdd(val url: String, val requestType: String) {

        /**
         * Header values are sent through toString(), so a null value goes out as the text "null".
         */
        val header = HashMap<String, Any?>()
        /**
         * Form bodies send values through toString(), so a null value becomes the text "null".
         */
        val body = HashMap<String, Any?>()
        var tag: Any? = null
        /**
         * JSON is the default. build() only creates a body for this type or mediaTypeDEFAULT.
         */
        var type: MediaType = mediaTypeJSON

        fun addHeader(key: String, value: Any): RequestParamsAdd {
            header[key] = value
            return this
        }

        fun addHeaderAll(header: HashMap<String, Any>?): RequestParamsAdd {
            if (header != null) {
                this.header.putAll(header)
            }
            return this
        }

        fun addBody(key: String, value: Any?): RequestParamsAdd {
            body[key] = value
            return this
        }

        fun addBodyAll(body: HashMap<String, Any>?): RequestParamsAdd {
            if (body != null) {
                this.body.putAll(body)
            }
            return this
        }

        fun withTag(tag: Any?): RequestParamsAdd {
            this.tag = tag
            return this
        }

        fun withMediaType(type: MediaType): RequestParamsAdd {
            this.type = type
            return this
        }

        /**
         * requestType is matched case-sensitively against "POST", "GET", "PUT" and "DELETE". Any
         * other value sends nothing and never invokes callback. Both callback methods run on an
         * OkHttp worker thread, not on the caller's thread.
         */
        fun build(callback: OkHttpCallback) {
            // 构造builder
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            // post请求方法
            if (requestType == "POST") {
                // addHeader keeps duplicates, so a name present in both commonHeader and header is
                // sent twice, with the common value first.
                for ((key, value1) in commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value1")
                }
                // 添加请求头
                for ((key1, value) in header) {
                    // 添加请求头
                    builder.addHeader(key1, value.toString())
                    LogUtil.d(TAG, "header: key = $key1; value = $value")
                }

                // 装载请求body
                var requestBody: RequestBody? = null
                // json类型传参
                if (type == mediaTypeJSON) {
                    /*
                     * 此处使用 gson 进行构建json
                     */
                    if (commonBody.size != 0) {
                        // putAll writes into this builder's own map, so a key in commonBody
                        // overwrites the caller's value for the same key.
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    requestBody = gson.toRequestBody(type)
                } else if (type == mediaTypeDEFAULT) {
                    // 表单类型
                    val builder1 = FormBody.Builder()
                    // Form fields are appended, not merged. A key present in both maps is sent
                    // twice, with the common value first.
                    for ((key2, value2) in commonBody) {
                        builder1.add(key2, value2.toString())
                        LogUtil.d(TAG, "body: key = $key2; value = $value2")
                    }
                    for ((key3, value3) in body) {
                        builder1.add(key3, value3.toString())
                        LogUtil.d(TAG, "body: key = $key3; value = $value3")
                    }
                    requestBody = builder1.build()
                }

                // 创建request对象
                val request = builder.post(requestBody!!).tag(tag).build()

                // 创建call对象，准备提交请求
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure: url = $url; ${e.message}")
                        // Only I/O failures such as timeouts, refused connections or a cancelled
                        // call arrive here.
                        callback.onFailure(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "onResponse: url = $url; code = ${response.code}")
                        // Every status code, 4xx and 5xx included, arrives through onSuccess.
                        // string() reads the whole body and closes it; null is passed when there
                        // is no body.
                        callback.onSuccess(response.body?.string())
                    }
                })
            } else if (requestType == "GET") {

                val buffer = StringBuffer()
                // get请求方法
                buffer.append(url)
                if (commonBody.size != 0) {
                    // As for JSON, commonBody wins over a caller value with the same key.
                    body.putAll(commonBody)
                }
                // 添加请求体
                for ((key, value1) in body) {
                    // Each value is appended verbatim and keys are not used, so any '?', '=' or
                    // '&' must already be inside the values.
                    buffer.append(value1)
                }
                // Only the last '&' in the whole URL is removed, wherever it sits. A trailing '?'
                // is dropped only when the URL contains no '&'. For example, "a?x=1&" becomes
                // "a?x=1", and "a?" becomes "a".
                if (buffer.indexOf("&") != -1) {
                    buffer.deleteCharAt(buffer.lastIndexOf("&"))
                } else if (buffer.endsWith("?")) {
                    buffer.deleteCharAt(buffer.length - 1)
                }

                LogUtil.i(TAG, "get url: $buffer")
                // 添加请求头
                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                for ((key, value) in header) {
                    // 添加请求头
                    builder.addHeader(key, value.toString())
                }
                // 创建request对象
                val request = builder.get().url(buffer.toString()).tag(tag).build()

                // 创建call对象, 准备提交请求
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure: url = $buffer; ${e.message}")
                        callback.onFailure(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "onResponse: url = $buffer; code = ${response.code}")
                        callback.onSuccess(response.body?.string())
                    }
                })
            } else if (requestType == "PUT") {
                // put请求方法

                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                // 添加请求头
                for ((key, value) in header) {
                    // 添加请求头
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }

                // 装载请求body
                var requestBody: RequestBody? = null
                // json类型传参
                if (type == mediaTypeJSON) {
                    /*
                     * 此处使用 gson 进行构建json
                     */
                    if (commonBody.size != 0) {
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    requestBody = gson.toRequestBody(type)
                } else if (type == mediaTypeDEFAULT) {
                    // 表单类型
                    val builder1 = FormBody.Builder()
                    for ((key, value1) in commonBody) {
                        builder1.add(key, value1.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value) in body) {
                        builder1.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    requestBody = builder1.build()
                }

                // 创建request对象
                val request = builder.put(requestBody!!).tag(tag).build()

                // 创建call对象，准备提交请求
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure: url = $url; ${e.message}")
                        callback.onFailure(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "onResponse: url = $url; code = ${response.code}")
                        callback.onSuccess(response.body?.string())
                    }
                })
            } else if (requestType == "DELETE") {
                // delete请求方法

                for ((key, value) in commonHeader) {
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }
                // 添加请求头
                for ((key, value) in header) {
                    // 添加请求头
                    builder.addHeader(key, value.toString())
                    LogUtil.d(TAG, "header: key = $key; value = $value")
                }

                // 装载请求body
                var requestBody: RequestBody? = null
                // json类型传参
                if (type == mediaTypeJSON) {
                    /*
                     * 此处使用 gson 进行构建json
                     */
                    if (commonBody.size != 0) {
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    requestBody = gson.toRequestBody(type)
                } else if (type == mediaTypeDEFAULT) {
                    // 表单类型
                    val builder1 = FormBody.Builder()
                    for ((key, value1) in commonBody) {
                        builder1.add(key, value1.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value) in body) {
                        builder1.add(key, value.toString())
                        LogUtil.d(TAG, "body: key = $key; value = $value")
                    }
                    requestBody = builder1.build()
                }

                // 创建request对象
                val request = builder.delete(requestBody!!).tag(tag).build()

                // 创建call对象，准备提交请求
                val call = client.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        LogUtil.d(TAG, "onFailure: url = $url; ${e.message}")
                        callback.onFailure(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        LogUtil.d(TAG, "onResponse: url = $url; code = ${response.code}")
                        callback.onSuccess(response.body?.string())
                    }
                })
            }
        }
    }
}
