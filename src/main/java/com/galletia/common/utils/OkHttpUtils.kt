package com.galletia.common.utils

import android.os.Handler
import android.text.TextUtils
import com.galletia.common.LibApp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.interfaces.OkHttpJiaoBenCallback
import com.galletia.common.interfaces.OkHttpJiaoBenHtmlCallback
import java.io.IOException
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared by every request; callbacks are posted through the main-looper handler, so OkHttpCallback
 * methods run on the main thread.
 */
object OkHttpUtils {
    val TAG = "OkHttpUtils"
    var handler = Handler(LibApp.context.mainLooper)
    val client = OkHttpClient()
    val MediaTypeJSON = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    val MediaTypeDEFAULT = "application/x-www-form-urlencoded".toMediaTypeOrNull()!!

    /**
     * Replaced by the JiaoBen handlers whenever a response carries set-cookie headers; responses
     * without them keep the previous value.
     */
    var cookie: String = ""

    /**
     * Sent with every request before the per-call headers. addHeader appends, so a key in both
     * maps is sent twice.
     */
    val commonHeader: LinkedHashMap<String, Any> = LinkedHashMap()
    /**
     * In JSON bodies these entries are merged with putAll after the per-call body, so they win
     * over a per-call key of the same name. In form bodies both copies are added.
     */
    val commonBody: LinkedHashMap<String, Any> = LinkedHashMap()

    /**
     * Returns the object itself so several entries can be chained.
     */
    fun addCommonHeader(key: String, value: Any): OkHttpUtils {
        this.commonHeader[key] = value
        return this
    }

    fun addCommonBody(key: String, value: Any): OkHttpUtils {
        this.commonBody[key] = value
        return this
    }

    @Throws(IOException::class)
    fun <T> handleResult(url: String, response: Response, clazz: Class<T>?, callback: OkHttpCallback<T>?) {
        val str = response.body!!.string()
        LogUtil.e(TAG, "url = $url :-->$str")

        // An empty body returns without calling the callback and before the finally block, so the
        // response is not closed here.
        if (TextUtils.isEmpty(str)) {
            LogUtil.d(TAG, "result is empty return")
            return
        }
        try {
            val jsonObject = JSONObject(str)
            var code = 0
            // A code that is not all digits, such as "-1", is treated as 0 and takes the failure
            // path with "message".
            val strCode = jsonObject.getString("code")
            if (TextUtils.isDigitsOnly(strCode)) {
                code = strCode.toInt()
            }
            // Only code 1 counts as success. With a null clazz, nothing is delivered to the
            // callback on success.
            if (code == 1) {
                if (clazz != null) {
                    val result = GsonUtils.gson.fromJson(str, clazz)
                    handler?.post { callback?.onSuccess(result) }
                }
            } else {
                // If "message" is missing this throws JSONException, and the caller gets onFailure
                // instead.
                val errorStr = jsonObject.getString("message")
                GlobalScope.launch(Dispatchers.Main) {
                    handleResultFailure<T>(callback, strCode, errorStr)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler?.post { callback?.onFailure(e) }
        } finally {
            response.close()
        }
    }

    @Throws(IOException::class)
    fun <T> handleResultJiaoBen(url: String, response: Response, clazz: Class<T>?, callback: OkHttpJiaoBenCallback<T>?) {
        // 收藏 cookie
        val responseHeaders = response.headers("set-cookie")
        if (responseHeaders.isNotEmpty()) {
            cookie = encodeCookie(responseHeaders)
        }
        val str = response.body!!.string()
        if (TextUtils.isEmpty(str)) {
            return
        }
        try {
            // only checks that the response is JSON
            JSONObject(str)
            val result: T = GsonUtils.gson.fromJson(str, clazz)
            GlobalScope.launch(Dispatchers.Main) {
                handleResultJiaoBenSuspend(callback, result)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler?.post { callback?.onFailure(e) }
        } finally {
            response.close()
        }
    }

    @Throws(IOException::class)
    fun <T> handleResultJiaoBenHtml(url: String, response: Response, callback: OkHttpJiaoBenHtmlCallback<T>) {
        val responseHeaders = response.headers("set-cookie")
        if (responseHeaders.isNotEmpty()) {
            cookie = encodeCookie(responseHeaders)
        }
        // The body is read into a string before launching, so the response can be closed in
        // finally while the coroutine still uses the text.
        val value = response.body!!.string()
        if (TextUtils.isEmpty(value)) {
            return
        }
        try {
            GlobalScope.launch(Dispatchers.Main) {
                handleResultJiaoBenHtmlSuspend(callback, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler?.post { callback.onFailure(e) }
        } finally {
            response.close()
        }
    }

    /**
     * 合并 set-cookie header 为一个 cookie string，重复的片段只保留一次，
     * 片段之间用 ; 分隔，末尾的分隔符会被去掉
     * @param cookieList set-cookie header 列表
     * @return cookie string
     */
    private fun encodeCookie(cookieList: List<String>): String {
        // Pieces are compared as exact strings, and attribute pieces keep their leading space. The
        // HashSet does not keep order. Example: ["a=1; Path=/", "b=2; Path=/"] gives the pieces
        // "a=1", " Path=/" and "b=2". The result is those joined by ";" in set order, with no
        // trailing ";".
        val sb = StringBuilder()
        val set = HashSet<String>()
        cookieList.map { cookie ->
            val arr = cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            arr.map { s ->
                set.add(s)
            }
        }
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val cookie = iterator.next()
            sb.append(cookie).append(";")
        }
        val last = sb.lastIndexOf(";")
        if (sb.length - 1 == last) {
            sb.deleteCharAt(last)
        }
        return sb.toString()
    }

    /**
     * inline with reified T so T::class.java can be passed to handleResult for Gson parsing.
     */
    inline fun <reified T : Any> post(
        url: String, tag: Any?, header: HashMap<String,Any>?, body: HashMap<String, Any>?,
        callback: OkHttpCallback<T>?, type: MediaType = MediaTypeJSON
    ) {
        val params = OkHttpUtils.RequestParams(url, "POST")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)
            .withMediaType(type)
        val builder = Request.Builder()
        // url
        builder.url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            // header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // JSON bodies merge commonBody into the caller's map itself, so the map passed in is
            // changed.
            var requestBody: RequestBody? = null
            if (params.type == MediaTypeJSON) {
                if (!commonBody.isNullOrEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == MediaTypeDEFAULT) {
                // 默认表单编码
                val form = FormBody.Builder()
                for ((key, value) in commonBody) {
                    form.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    form.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                requestBody = form.build()
            }
            // request
            val requset = builder
                .post(requestBody!!)
                .tag(params.tag)
                .build()
            // call
            val call: Call = client.newCall(requset)
            // callback
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = " + e.message)
                    handler.post {
                        callback!!.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    handleResult(params.url, response, T::class.java, callback)
                    // Closes the body again for the empty-body path, where handleResult returns
                    // before its finally block.
                    if (response.body != null) {
                        response.body!!.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // 参数拼接在 url 后面
            val sb = StringBuffer()
            sb.append(params.url)
            if (params.url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }
            // body
            if (!commonBody.isNullOrEmpty()) {
                params.body.putAll(commonBody)
            }
            for ((key, value) in params.body) {
                sb.append(key).append("=").append(value).append("&")
            }
            // Drops the trailing "&" after the last pair. With no pairs, this strips the "&"
            // appended after an existing query. Otherwise it strips the lone "?" added above.
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }
            LogUtil.i(TAG, "get url: $sb")
            // header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
            }
            // request
            val requset = builder
                .get()
                .url(sb.toString())
                .tag(params.tag)
                .build()
            // call
            val call: Call = client.newCall(requset)
            // callback
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = " + e.message)
                    // GET failures reach the callback 500 ms later on the main thread. The other
                    // methods post them at once.
                    handler.postDelayed({
                        callback!!.onFailure(e)
                    }, 500)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    handleResult(params.url, response, T::class.java, callback)
                    if (response.body != null) {
                        response.body!!.close()
                    }
                }
            })
        } else if (params.requestType == "PUT") {

            // header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            var requestBody: RequestBody? = null
            if (params.type == MediaTypeJSON) {
                if (!commonBody.isNullOrEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == MediaTypeDEFAULT) {
                // 默认表单编码
                val form = FormBody.Builder()
                for ((key, value) in commonBody) {
                    form.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    form.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                requestBody = form.build()
            }
            // request
            val requset = builder
                .put(requestBody!!)
                .tag(params.tag)
                .build()
            // call
            val call: Call = client.newCall(requset)
            // callback
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = " + e.message)
                    handler.post {
                        callback!!.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    handleResult(params.url, response, T::class.java, callback)
                }
            })
        } else if (params.requestType == "DELETE") {

            // header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            var requestBody: RequestBody? = null
            if (params.type == MediaTypeJSON) {
                if (!commonBody.isNullOrEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == MediaTypeDEFAULT) {
                // 默认表单编码
                val form = FormBody.Builder()
                for ((key, value) in commonBody) {
                    form.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    form.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                requestBody = form.build()
            }
            // request
            val requset = builder
                .delete(requestBody!!)
                .tag(params.tag)
                .build()
            // call
            val call: Call = client.newCall(requset)
            // callback
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.d(TAG, "onFailure = " + e.message)
                    e.printStackTrace()
                    handler.post {
                        callback!!.onFailure(e)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    handleResult(params.url, response, T::class.java, callback)
                }
            })
        }
    }
}
