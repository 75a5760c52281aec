/*
 * Sends HTTP requests through one shared OkHttpClient and turns their answers into calls on app
 * callbacks on the main thread. The request builders (RequestParams and its variants) collect
 * per-call headers, body, tag and media type. When a builder builds, it merges in the object-wide
 * commonHeader and commonBody, then encodes the body by method and type: a JSON object, form
 * fields, or a query string appended to the url. It then enqueues the call with a callback class
 * chosen for that entry point and method. handleResult and its JiaoBen variants read a Response
 * once, check or parse its JSON, and post the outcome to the main Looper. The JiaoBen builders run
 * their calls on clients derived with two cookie interceptors, and cancelTag and cancelAll reach
 * every call on the shared dispatcher. LibApp.context must exist before first use, since the
 * Handler is built from its main Looper.
 */
package com.galletia.common.utils

import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.LibApp
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.DownloadFileCallback
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.interfaces.OkHttpJiaoBenCallback
import com.galletia.common.interfaces.OkHttpJiaoBenHtmlCallback
import com.google.gson.JsonParseException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

object OkHttpUtils {
    val TAG = "OkHttpUtils"
    /**
     * Created from the main Looper of LibApp.context when the object is first touched, so
     * LibApp.context must already be set by then. Every onSuccess and onFailure posted through it
     * runs on the main thread, whichever OkHttp thread delivered the response.
     */
    var handler = Handler(LibApp.context.mainLooper)
    @JvmField
    val client = OkHttpClient()
    @JvmField
    val MediaTypeJSON = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    @JvmField
    val MediaTypeDEFAULT = "application/x-www-form-urlencoded".toMediaTypeOrNull()!!
    @JvmField
    val mediaTypeJSON = MediaTypeJSON
    @JvmField
    val mediaTypeDEFAULT = MediaTypeDEFAULT

    /**
     * Runs posted work on the main thread, like handler.
     */
    val executorDelivery: Executor = Executor { handler.post(it) }

    /**
     * Replaced whole, not merged, by each JiaoBen response that carries at least one set-cookie
     * header, with the single string encodeCookie builds from those headers.
     */
    var cookie: String = ""

    /**
     * Headers added to every request built in this object, before the per-call headers. OkHttp's
     * addHeader appends, so a name present both here and in a call's own header map is sent twice.
     * The map is read when each request is built, so a change affects only requests built
     * afterwards.
     */
    @JvmField
    val commonHeader: LinkedHashMap<String, Any> = LinkedHashMap()
    /**
     * Fields merged into every request body or query string. For JSON bodies and queries they are
     * copied into the call's own body map with putAll, so on a shared key the value here wins. For
     * form bodies both maps are written out, common fields first, and a shared name is sent twice.
     */
    @JvmField
    val commonBody: LinkedHashMap<String, Any> = LinkedHashMap()

    fun getClient(): OkHttpClient = client

    fun getCommonHeader(): LinkedHashMap<String, Any> = commonHeader

    fun getCommonBody(): LinkedHashMap<String, Any> = commonBody

    /**
     * Handler.post queues the runnable on the main Looper even when called from the main thread,
     * so it always runs later and never inline.
     */
    fun runOnMainThread(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * Returns the object itself so calls chain, e.g. addCommonHeader("a", 1).addCommonHeader("b",
     * 2) leaves both entries in commonHeader in that order.
     */
    fun addCommonHeader(key: String, value: Any): OkHttpUtils {
        this.commonHeader[key] = value
        return this
    }

    fun addCommonBody(key: String, value: Any): OkHttpUtils {
        this.commonBody[key] = value
        return this
    }

    /**
     * Reads the body once as text, logs it, and treats it as an envelope with a string "code" and
     * a "message". Only code 1 counts as success: the bean is parsed on the calling thread and
     * onSuccess is posted to the main Looper. Any other code goes to handleResultFailure in a
     * main-dispatcher coroutine. JSON and Gson errors become onFailure, and the response is closed
     * in finally once the try is entered.
     */
    @Throws(IOException::class)
    fun <T> handleResult(url: String, response: Response, clazz: Class<*>?, callback: OkHttpCallback<T>?) {
        val str = response.body!!.string()
        LogUtil.e(TAG, "url = $url :-->$str")

        // An empty body returns at once, before the try, and the callback is never called for this
        // response.
        if (TextUtils.isEmpty(str)) {
            LogUtil.d(TAG, "result is empty return")
            return
        }
        try {
            val jsonObject = JSONObject(str)
            // code stays 0 unless the text is digits only. For example, "1" gives 1 and success,
            // while "-1" or "1.0" fail isDigitsOnly, leave code at 0, and take the error path with
            // strCode passed on unchanged.
            var code = 0
            // getString throws JSONException when "code" is absent, which ends in onFailure below.
            // org.json returns a numeric value as text, so a JSON 1 and a JSON "1" both read as
            // "1".
            val strCode = jsonObject.getString("code")
            if (TextUtils.isDigitsOnly(strCode)) {
                code = strCode.toInt()
            }
            if (code == 1) {
                // With a null clazz a code-1 answer reaches no callback at all: nothing is parsed
                // and nothing is posted.
                if (clazz != null) {
                    // parseResult runs here on the thread that called handleResult. A body that
                    // does not fit the chosen type throws a JsonParseException subtype from Gson,
                    // caught below.
                    val result = parseResult(str, clazz, callback)
                    handler?.post { callback?.onSuccess(result) }
                }
            } else {
                // A missing "message" throws JSONException here, so an error answer without a
                // message is reported through onFailure instead of the error path.
                val errorStr = jsonObject.getString("message")
                // GlobalScope is bound to no screen or lifecycle, so handleResultFailure still
                // runs on the main thread after the caller has gone away.
                GlobalScope.launch(Dispatchers.Main) {
                    handleResultFailure<T>(callback, strCode, errorStr)
                }
            }
        } catch (e: JSONException) {
            // Covers a body that is not a JSON object as well as an envelope that lacks "code" or
            // "message".
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler?.post { callback?.onFailure(e) }
        } catch (e: JsonParseException) {
            // An answer that does not fit the callback's bean fails the call, not the OkHttp
            // thread.
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler.post { callback?.onFailure(e) }
        } finally {
            response.close()
        }
    }

    /**
     * Keeps the cookies from set-cookie headers, then parses the whole body into clazz with Gson,
     * with no code check, and runs HandleResultJiaoBenTask with the result in a main-dispatcher
     * coroutine. Unlike handleResult there is no envelope: the body itself is the bean.
     */
    @Throws(IOException::class)
    fun <T> handleResultJiaoBen(url: String, response: Response, clazz: Class<T>?, callback: OkHttpJiaoBenCallback?) {
        // 收藏 cookie
        val responseHeaders = response.headers("set-cookie")
        // Only a response with at least one set-cookie header replaces cookie; otherwise the
        // earlier value stays.
        if (responseHeaders.isNotEmpty()) {
            cookie = encodeCookie(responseHeaders)
        }
        val str = response.body!!.string()
        // Empty text returns before the try, without calling the callback.
        if (TextUtils.isEmpty(str)) {
            return
        }
        try {
            // only checks that the response is JSON
            JSONObject(str)
            // Gson parses on the calling thread. A bean mismatch throws JsonParseException, which
            // the first catch turns into onFailure on the main Looper.
            val result: T = GsonUtils.gson.fromJson(str, clazz)
            GlobalScope.launch(Dispatchers.Main) {
                handleResultJiaoBenSuspend(callback, result)
            }
        } catch (e: JsonParseException) {
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler.post { callback?.onFailure(e) }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.d(TAG, "onFailure = " + e.message)
            handler?.post { callback?.onFailure(e) }
        } finally {
            response.close()
        }
    }

    /**
     * Stores cookies the same way as handleResultJiaoBen, but passes the body on as raw text to
     * handleResultJiaoBenHtmlSuspend in a main-dispatcher coroutine, with no JSON check.
     */
    @Throws(IOException::class)
    fun handleResultJiaoBenHtml(url: String, response: Response, callback: OkHttpJiaoBenHtmlCallback) {
        val responseHeaders = response.headers("set-cookie")
        if (responseHeaders.isNotEmpty()) {
            cookie = encodeCookie(responseHeaders)
        }
        // Read before the coroutine starts, because the response is closed in finally as soon as
        // launch returns, before the coroutine gets to run.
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
     * Parses an answer into the callback's own type argument, or into clazz when the callback gives
     * none. A String callback gets the text itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> parseResult(str: String, clazz: Class<*>?, callback: OkHttpCallback<T>?): T {
        // The type is chosen in order: callback.type first, then clazz, then Any. For example, a
        // null callback with clazz = User::class.java parses into User.
        val type: Type = callback?.type ?: clazz ?: Any::class.java
        // An unchecked cast: on this path the caller's T must really be String, or a
        // ClassCastException appears where the result is later used.
        if (type == String::class.java) {
            return str as T
        }
        if (type == ResponseBody::class.java) {
            // The original body has already been read, so the text is wrapped again as a new
            // ResponseBody with the JSON media type.
            return str.toResponseBody(MediaTypeJSON) as T
        }
        return GsonUtils.gson.fromJson<T>(str, type)
    }

    /**
     * An answer whose code is not 1: onError with the code and message; code 505 (the login has
     * expired) also posts the sticky MsgEvent(CODE_LOGIN_EXPIRED).
     */
    fun <T> handleResultFailure(callback: OkHttpCallback<T>?, code: String, msg: String) {
        handleResultCode(callback, code, msg)
    }

    /**
     * Runs the task inline on the current thread. handleResultJiaoBen calls it from a
     * Dispatchers.Main coroutine, so in that use it runs on the main thread.
     */
    fun handleResultJiaoBenSuspend(callback: OkHttpJiaoBenCallback?, result: Any?) {
        HandleResultJiaoBenTask(callback, result).run()
    }

    fun handleResultJiaoBenHtmlSuspend(callback: OkHttpJiaoBenHtmlCallback?, html: String) {
        // The html reaches HandleResultJiaoBenHtmlTask inside a Ref.ObjectRef holder rather than
        // as a plain String.
        val result = Ref.ObjectRef<Any?>()
        result.element = html
        HandleResultJiaoBenHtmlTask(callback, result).run()
    }

    /**
     * 合并 set-cookie header 为一个 cookie string，重复的片段只保留一次，
     * 片段之间用 ; 分隔，末尾的分隔符会被去掉
     * @param cookieList set-cookie header 列表
     * @return cookie string
     */
    private fun encodeCookie(cookieList: List<String>): String {
        val sb = StringBuilder()
        val set = HashSet<String>()
        // Pieces are split on ";" without trimming, so " Path=/" and "Path=/" count as different
        // entries. Worked example: ["a=1; Path=/", "b=2; Path=/"] gives the set {"a=1", " Path=/",
        // "b=2"}. The duplicate " Path=/" is kept once.
        cookieList.map { cookie ->
            val arr = cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            arr.map { s ->
                set.add(s)
            }
        }
        val iterator = set.iterator()
        // A HashSet keeps no insertion order, so the pieces are joined in hash order. The example
        // above could come out as "a=1; Path=/;b=2;".
        while (iterator.hasNext()) {
            val cookie = iterator.next()
            sb.append(cookie).append(";")
        }
        // Removes the last ";" only when it is the final character, turning "a=1; Path=/;b=2;"
        // into "a=1; Path=/;b=2".
        val last = sb.lastIndexOf(";")
        if (sb.length - 1 == last) {
            sb.deleteCharAt(last)
        }
        return sb.toString()
    }

    /**
     * The answer is parsed into the callback's type argument T (see parseResult).
     */
    inline fun <reified T : Any> post(
        url: String, tag: Any?, header: HashMap<String,Any>?, body: HashMap<String, Any>?,
        callback: OkHttpCallback<T>?, type: MediaType = MediaTypeJSON
    ) {
        // params is created with "POST", so only the POST branch below is taken. The maps are
        // copied into params with putAll, so the merges below change params' maps, not the
        // caller's header and body.
        val params = OkHttpUtils.RequestParams(url, "POST")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)
            .withMediaType(type)
        // The url set here is the one used by POST, PUT and DELETE. The GET branch sets it again
        // with the query appended.
        val builder = Request.Builder()
        // url
        builder.url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")
        // Each method branch builds and enqueues its own request and hands callback and params to
        // a method-specific PostWithHeaders callback class.
        if (params.requestType == "POST") {
            // header
            for ((key, value) in commonHeader) {
                // Common headers go first, then the per-call ones; OkHttp keeps both values when a
                // name repeats.
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            var requestBody: RequestBody? = null
            // Compared with equals against the shared media types. A type matching neither leaves
            // requestBody null, and the !! below throws NullPointerException before a call is
            // created.
            if (params.type == MediaTypeJSON) {
                if (!commonBody.isNullOrEmpty()) {
                    // putAll lets commonBody override per-call keys. For example, body {"page"=1}
                    // with commonBody {"page"=2} sends {"page":2}.
                    params.body.putAll(commonBody)
                }
                // Gson writes the HashMap as one JSON object. HashMap iteration decides the field
                // order, not the order in which entries were added.
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == MediaTypeDEFAULT) {
                // 默认表单编码
                val form = FormBody.Builder()
                // Form fields: common ones first, then per-call ones. A name present in both maps
                // is sent twice, because FormBody keeps repeated names.
                for ((key, value) in commonBody) {
                    form.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    form.add(key, "$value")
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                // After one of the two type branches runs, requestBody is non-null. With any other
                // type it stays null here.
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
            call.enqueue(PostWithHeadersPostCallback(callback, params))
        } else if (params.requestType == "GET") {
            // 参数拼接在 url 后面
            val sb = StringBuffer()
            // The query string starts from the url as given. Parameters follow a "?" or an "&",
            // whichever the url needs.
            sb.append(params.url)
            // A url that already has a "?" gets "&" unless the "?" is its last character. For
            // example, "a?x=1" becomes "a?x=1&", while "a?" stays "a?".
            if (params.url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                // A url without "?" gets one, e.g. "a" becomes "a?".
                sb.append("?")
            }
            // body
            if (!commonBody.isNullOrEmpty()) {
                // The merge writes commonBody into params.body, so common values replace per-call
                // ones of the same key before the pairs are written.
                params.body.putAll(commonBody)
            }
            for ((key, value) in params.body) {
                // Each pair is followed by "&". Values are written from toString() without URL
                // encoding.
                sb.append(key).append("=").append(value).append("&")
            }
            // Removes the "&" after the last pair. With no pairs and no "&" anywhere, a bare
            // trailing "?" is removed instead, so "a" with an empty body goes back to "a".
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }
            // Logs the final url with its query, before the headers are added.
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
            call.enqueue(PostWithHeadersGetCallback(callback, params))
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
            // PUT builds its body exactly as POST does: JSON with commonBody merged in, or form
            // fields with both maps.
            if (params.type == MediaTypeJSON) {
                if (!commonBody.isNullOrEmpty()) {
                    // The merge changes params.body, so common values win on shared keys in the
                    // JSON body.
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
                // Only reached for the form type. For any other type requestBody stays null, and
                // the !! in the request step throws.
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
            call.enqueue(PostWithHeadersPutCallback(callback, params))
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
            // DELETE carries a body here as well, built the same way as for POST and PUT.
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
                // The form body for DELETE lists common fields before per-call ones, as in the
                // other branches.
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
            call.enqueue(PostWithHeadersDeleteCallback(callback, params))
        }
    }

    /**
     * Request builders: chain addHeader/addBody/withTag, then build(callback).
     */
    fun post(url: String): RequestParams {
        return RequestParams(url, "POST")
    }

    /**
     * Returns the JiaoBen builder. Its build takes an OkHttpJiaoBenCallback and runs the call on a
     * client with cookie interceptors.
     */
    fun postJB(url: String): RequestParamsJiaoBen {
        return RequestParamsJiaoBen(url, "POST")
    }

    /**
     * Returns the form-string JiaoBen builder, which sends only POST and GET like
     * RequestParamsJiaoBen but uses different callback classes.
     */
    fun postJBFormString(url: String): RequestParamsJiaoBenFormString {
        return RequestParamsJiaoBenFormString(url, "POST")
    }

    /**
     * RequestParamsAdd keeps null body values, whereas RequestParams.addBody drops them.
     */
    fun postAdd(url: String): RequestParamsAdd {
        return RequestParamsAdd(url, "POST")
    }

    /**
     * GET: build appends body entries to the url as a query and sends no request body.
     */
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

    /**
     * Only the HTML builder's GET path is used by this factory. Its answer goes to
     * HtmlRequestCallback.
     */
    fun getJBHtml(url: String): RequestParamsJiaoBenHtml {
        return RequestParamsJiaoBenHtml(url, "GET")
    }

    /**
     * These variants set the tag, so the call can later be stopped with cancelTag(tag).
     */
    fun post(tag: Any?, url: String): RequestParams = post(url).withTag(tag)

    fun get(tag: Any?, url: String): RequestParams = get(url).withTag(tag)

    fun put(tag: Any?, url: String): RequestParams = put(url).withTag(tag)

    fun delete(tag: Any?, url: String): RequestParams = delete(url).withTag(tag)

    /**
     * A GET request.
     */
    fun ob(url: String): RequestParams = get(url)

    /**
     * The method string is not checked here. Only "POST", "GET", "PUT" and "DELETE", matched case
     * by case in RequestParams.build, lead to a request.
     */
    fun request(url: String, requestType: String): RequestParams = RequestParams(url, requestType)

    /** OkHttpUtils[url, requestType]: a request. */
    operator fun get(url: String, requestType: String): RequestParams = RequestParams(url, requestType)

    fun newRequest(url: String, requestType: String): RequestParams = RequestParams(url, requestType)

    /**
     * requestType defaults to "GET" when omitted.
     */
    fun build(url: String, requestType: String = "GET"): RequestParams = RequestParams(url, requestType)

    /**
     * Sends params; the answer reaches callback as RequestParams.build describes.
     */
    fun <T> build(params: RequestParams, callback: OkHttpCallback<T>?) {
        params.build(callback)
    }

    fun <T> build(params: RequestParamsAdd, callback: OkHttpCallback<T>?) {
        params.build(callback)
    }

    /**
     * execute and request are aliases for build and send asynchronously; neither blocks the
     * caller.
     */
    fun <T> execute(params: RequestParams, callback: OkHttpCallback<T>?) = build(params, callback)

    fun <T> request(params: RequestParams, callback: OkHttpCallback<T>?) = build(params, callback)


    fun <T> get(
        url: String,
        tag: Any?,
        header: HashMap<String, Any>?,
        body: HashMap<String, Any>?,
        callback: OkHttpCallback<T>?,
    ) {
        // Created with "GET", so only the GET branch below runs. The call then goes to
        // GetWithHeadersGetCallback.
        val params = RequestParams(url, "GET")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)

        // 构造请求
        val builder = Request.Builder()
        // The url is set early so every branch starts from it. The GET branch replaces it with the
        // query-bearing url.
        builder.url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")

        // Each branch returns the configured Request.Builder. The tag and build are applied once,
        // after the if chain.
        val request = if (params.requestType == "POST") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            // Only the two shared media types produce a body; any other gives null here, and the
            // !! after the if throws.
            val requestBody: RequestBody? = if (params.type == mediaTypeJSON) {
                // Common entries are copied into params.body, so they override per-call keys of
                // the same name in the JSON.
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
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                // null here leads to a NullPointerException at requestBody!! rather than to a
                // request without a body.
                null
            }
            builder
                .post(requestBody!!)
        } else if (params.requestType == "GET") {
            // 拼接查询参数
            val buffer = StringBuffer()
            // Worked example: url "api/list" with body {"p"=1} grows to "api/list?" and then
            // "api/list?p=1&", and the trailing "&" is cut, giving "api/list?p=1". With url
            // "api/list?a=2", an "&" comes first, giving "api/list?a=2&p=1".
            buffer.append(params.url)
            // A "?" in the url means parameters already started. A "?" as the last character needs
            // no "&" before the first pair.
            if (params.url.contains("?")) {
                if (buffer.indexOf("?") != buffer.length - 1) buffer.append("&")
            } else {
                buffer.append("?")
            }
            // The merge writes into params.body, so commonBody entries replace per-call keys of
            // the same name before the query is written.
            if (commonBody.size != 0) params.body.putAll(commonBody)
            params.body.forEach {
                buffer.append(it.key)
                buffer.append("=")
                // Values are appended from toString() as they are. Unlike RequestParams.build,
                // this path does no URL encoding, so a value with a space or "&" changes the
                // query.
                buffer.append(it.value)
                buffer.append("&")
            }
            // With pairs written, the last "&" is the one after the final pair. Without any "&", a
            // bare trailing "?" is dropped, so "api/list" with an empty body stays "api/list".
            if (buffer.indexOf("&") != -1) {
                buffer.deleteCharAt(buffer.lastIndexOf("&"))
            } else if (buffer.endsWith("?")) {
                buffer.deleteCharAt(buffer.length - 1)
            }

            // Logged before the headers are added, so the log line shows only the url.
            LogUtil.i(TAG, "get url: $buffer")

            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                // A non-String key throws ClassCastException here, so header and body maps must
                // use String keys.
                builder.addHeader(it.key, it.value.toString())
            }
            // get() and this url replace the method and the url set at the top, giving the
            // query-bearing address.
            builder.get().url(buffer.toString())
        } else if (params.requestType == "PUT") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key, it.value.toString())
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
                    builderBody.add(it.key, it.value.toString())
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
                builder.addHeader(it.key, it.value.toString())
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
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .delete(requestBody!!)
        } else {
            // Any other method returns before enqueue, so the callback is never called and nothing
            // is sent.
            return
        }
        // The tag is attached to the request. A null callback still sends the request, and its
        // result is dropped.
        client
            .newCall(
                request
                    .tag(params.tag)
                    .build()
            )
            .enqueue(
                when (params.requestType) {
                    "POST" -> GetWithHeadersPostCallback(callback, params)
                    "GET" -> GetWithHeadersGetCallback(callback, params)
                    "PUT" -> GetWithHeadersPutCallback(callback, params)
                    else -> GetWithHeadersDeleteCallback(callback, params)
                }
            )
    }

    fun <T> put(
        url: String,
        tag: Any?,
        header: HashMap<String, Any>?,
        body: HashMap<String, Any>?,
        callback: OkHttpCallback<T>?,
    ) {
        // Created with "PUT", so only the PUT branch below runs and the answer goes to
        // PutWithHeadersPutCallback. The maps are copied into params, not changed in place.
        val params = RequestParams(url, "PUT")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)

        // 构造请求
        val builder = Request.Builder()
        // The url set here is used by PUT as it is. Only the GET branch would replace it.
        builder.url(params.url)

        LogUtil.d(TAG, "build requestType = ${params.requestType}")

        val request = if (params.requestType == "POST") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            // JSON type: commonBody is merged into params.body and the merged map becomes the PUT
            // body.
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
                    builderBody.add(it.key, it.value.toString())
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
            // The same query building as in get(url, tag, header, body, callback), with common
            // values overriding per-call keys.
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
                builder.addHeader(it.key, it.value.toString())
            }
            // The GET branch ends with the query-bearing url replacing the original one.
            builder.get().url(buffer.toString())
        } else if (params.requestType == "PUT") {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            params.header.forEach {
                builder.addHeader(it.key, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            // For the default JSON type, commonBody keys override per-call keys, and the merged
            // map becomes the body.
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
                    builderBody.add(it.key, it.value.toString())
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
                builder.addHeader(it.key, it.value.toString())
                LogUtil.d(TAG, "header: key = ${it.key}; value = ${it.value}")
            }

            // DELETE with a body, built as for PUT.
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
                    builderBody.add(it.key, it.value.toString())
                    LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                }
                builderBody.build()
            } else {
                null
            }
            builder
                .delete(requestBody!!)
        } else {
            // An unmatched method returns without sending anything or calling the callback.
            return
        }
        // The tag from withTag goes on the built request; cancelTag compares against it.
        client
            .newCall(
                request
                    .tag(params.tag)
                    .build()
            )
            .enqueue(
                when (params.requestType) {
                    "POST" -> PutWithHeadersPostCallback(callback, params)
                    "GET" -> PutWithHeadersGetCallback(callback, params)
                    "PUT" -> PutWithHeadersPutCallback(callback, params)
                    else -> PutWithHeadersDeleteCallback(callback, params)
                }
            )
    }

    inline fun <reified T> delete(url: String, tag: Any?, header: HashMap<String, Any>?, body: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        // Builds the DELETE params from the maps, copying them, and sends through
        // RequestParams.build. The answer goes to RequestParamsDeleteCallback.
        val requestParams = RequestParams(url, "DELETE")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)

        // build reads the reified T only as the callback's type argument; sending works the same
        // for any T.
        requestParams.build(callback)
    }

    /**
     * An overload with the arguments in another order. It forwards to the main uploadFile without
     * extra headers or form fields.
     */
    fun <T> uploadFile(url: String, callback: OkHttpCallback<T>?, file: File) = uploadFile(url, file, callback)

    /**
     * Sends file as the multipart part "file", with map's entries as form fields. The answer is
     * parsed into the callback's type; a code other than 1 also shows its message.
     */
    fun <T> uploadFile(url: String, file: File, callback: OkHttpCallback<T>?, header: HashMap<String, Any>? = null, map: HashMap<String, Any>? = null) {
        // Headers are added first, before the url and body, because the same Request.Builder
        // carries them into the final request.
        val builder = Request.Builder()
        // commonHeader first, then a Bearer Authorization header from UserInfoMgr.getToken(), then
        // the per-call headers. addHeader appends, so an Authorization in commonHeader or in
        // header is sent alongside this one.
        for ((key, value) in commonHeader) {
            builder.addHeader(key, value.toString())
            LogUtil.d(TAG, "header: key = $key; value = $value")
        }

        // The token is read at this moment. A token that changes later does not affect this
        // upload.
        builder.addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())

        header?.forEach { (key, value) ->
            builder.addHeader(key, value.toString())
            LogUtil.d(TAG, "header: key = $key; value = $value")
        }

        // A derived client with 10 000 ms connect, write and read timeouts. newBuilder keeps the
        // shared dispatcher and pool, so only the timeouts differ from client.
        val upConfig = client.newBuilder()
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .writeTimeout(10000L, TimeUnit.MILLISECONDS)
            .readTimeout(10000L, TimeUnit.MILLISECONDS)

        val builder1: OkHttpClient = upConfig.build()
        val fileName: String = if (file.name == null) {
            ToastUtils.showShort("找不到该文件!")
            ""
        } else {
            file.name
        }

        LogUtil.d(TAG, "upload uploadFile fileName = $fileName")
        val builder2 = MultipartBody.Builder()

        // Form fields from map are written before the file part, each as text from toString().
        map?.forEach { (key, value) ->
            builder2.addFormDataPart(key, value.toString())
            LogUtil.d(TAG, "entry.getKey() = $key; entry.getValue() = $value")
        }

        // The multipart body has type multipart/form-data. The request carries no tag, so
        // cancelTag cannot reach it, though cancelAll can.
        val build = builder.post(
            builder2.setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName,
                    RequestBody.create("*/*".toMediaTypeOrNull(), file))
                .build())
            .url(url)
            .build()

        // Sent on the timeout-adjusted client rather than on client itself.
        val call = builder1.newCall(build)
        call.enqueue(UploadFileCallback(callback))
    }

    /**
     * An existing file with isReplace false is reported done at once, on the calling thread, with
     * no request. With isReplace, an existing file is replaced by an empty one first. A missing
     * file is not created here. createNewFile can throw IOException, which this method declares.
     */
    @Throws(IOException::class)
    fun downLoadFile(url: String, destFile: File, isReplace: Boolean, callBack: DownloadFileCallback?) {
        if (destFile.exists() && !isReplace) {
            callBack?.successCallBack(destFile)
            return
        }
        if (isReplace && destFile.exists()) {
            destFile.delete()
            destFile.createNewFile()
        }
        // A plain GET with no common headers and no tag, so only cancelAll can stop it.
        val request = Request.Builder().get().url(url).build()
        // DownloadResponseCallback gets the destination file and the callback.
        client.newCall(request).enqueue(DownloadResponseCallback(callBack, destFile))
    }

    /**
     * Cancels queued and running calls whose request tag equals tag by equals. A null tag cancels
     * nothing. Calls made on clients derived with newBuilder share this dispatcher and are matched
     * too.
     */
    fun cancelTag(tag: Any?) {
        if (tag == null) return
        // Queued calls are checked first, then running ones. A call that moves from the queue to
        // running between the two loops can be missed by both.
        for (call in client.dispatcher.queuedCalls()) {
            if (tag == call.request().tag()) {
                call.cancel()
            }
        }
        for (call in client.dispatcher.runningCalls()) {
            if (tag == call.request().tag()) {
                call.cancel()
            }
        }
    }

    /**
     * Cancels every queued and then every running call on the shared dispatcher, including
     * uploads, downloads and JiaoBen calls.
     */
    fun cancelAll() {
        for (call in client.dispatcher.queuedCalls()) {
            call.cancel()
        }
        for (call in client.dispatcher.runningCalls()) {
            call.cancel()
        }
    }

    /**
     * Post请求
     */
    fun <T> post(url: String, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        // A JSON POST of map with no tag and no per-call headers. params is created with "POST",
        // so only the POST branch of the when runs, and the answer goes to PostMapPostCallback.
        // also returns params, which this function discards.
        RequestParams(url, "POST")
            .withTag(null)
            .addHeaderAll(null)
            .addBodyAll(map)
            .withMediaType(mediaTypeJSON)
            .also { request ->
                val requestBuild = Request.Builder()
                // The url set now is the one POST, PUT and DELETE use. The GET branch replaces it
                // with the query-bearing url.
                requestBuild.url(request.url)
                LogUtil.d(TAG, "build requestType = ${request.requestType}")
                when (request.requestType) {
                    "POST" -> {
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
                            // when compares request.type with equals, so only the two shared media
                            // types match. The else branch gives null, and the !! below throws.
                            mediaTypeJSON -> {
                                if (commonBody.size != 0) {
                                    // Common entries are copied into request.body and override
                                    // per-call keys of the same name.
                                    request.body.putAll(commonBody)
                                }
                                val gson = GsonUtils.gson.toJson(request.body)
                                LogUtil.d(TAG, "gson = $gson")
                                gson.toRequestBody(request.type)
                            }

                            // Form body: common fields, then per-call ones. Names repeated across
                            // the two maps are sent twice.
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
                        // requestBody!! throws NullPointerException for an unknown type before any
                        // call is created.
                        requestBody!!.let { body ->
                            val newRequest = requestBuild.post(body)
                                .tag(request.tag)
                                .build()
                            client.newCall(newRequest)
                                .enqueue(PostMapPostCallback(callback, request))
                        }
                    }
                    "GET" -> {
                        val sb = StringBuffer()
                        // The query is built on a copy of the url in the buffer, with request.url
                        // itself left as it was.
                        sb.append(request.url)

                        // check first "?"
                        if (request.url.contains("?")) {
                            // check last str not "?"
                            if (sb.indexOf("?") != sb.length - 1) {
                                sb.append("&")
                            }
                        } else {
                            sb.append("?")
                        }

                        if (commonBody.size != 0) {
                            request.body.putAll(commonBody)
                        }
                        // Pairs are written in HashMap order with unencoded values; each ends with
                        // "&", and the last one is cut below.
                        for ((key, value) in request.body) {
                            sb.append(key)
                            sb.append("=")
                            sb.append(value)
                            sb.append("&")
                        }
                        //移除最后一个&
                        if (sb.indexOf("&") != -1) {
                            // For example, "a?p=1&" becomes "a?p=1". With no pairs and no "&", a
                            // lone "?" is dropped instead.
                            sb.deleteCharAt(sb.lastIndexOf("&"))
                        } else if (sb.endsWith("?")) {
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
                        // Replaces the url set earlier with the one carrying the query.
                        val newRequest = requestBuild.get()
                            .url(sb.toString())
                            .tag(request.tag)
                            .build()
                        client.newCall(newRequest)
                            .enqueue(PostMapGetCallback(callback, request))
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
                            // PUT builds its JSON body the same way as the POST branch.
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
                        // As in POST, a null body throws here, before the call is created.
                        requestBody!!.let { body ->
                            val newRequest = requestBuild.put(body)
                                .tag(request.tag)
                                .build()
                            client.newCall(newRequest)
                                .enqueue(PostMapPutCallback(callback, request))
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
                            // DELETE also sends a body, JSON or form, built as for POST.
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
                        // The DELETE body passes through !! just like POST and PUT.
                        requestBody!!.let { body ->
                            val delete = requestBuild.delete(body)
                            val newRequest = delete
                                .tag(request.tag)
                                .build()
                            client.newCall(newRequest)
                                .enqueue(PostMapDeleteCallback(callback, request))
                        }
                    }
                }
            }
    }

    /**
     * The same as post(url, map, callback), but the tag is set, so cancelTag(tag) can stop the
     * call. The answer goes to a PostTagged callback, and the POST branch is the one taken.
     */
    fun <T> post(url: String, tag: Any?, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        // 参数封装
        val params = RequestParams(url, "POST")
                .withTag(tag)
                .addHeaderAll(null)
                .addBodyAll(map)
                .withMediaType(mediaTypeJSON)

        // 构建request的builder
        val builder = Request.Builder()
        // Set first; only the GET branch later replaces it.
        builder.url(params.url)
        LogUtil.d(TAG, "build requestType = ${params.requestType}")
        //构建request
        if (params.requestType == "POST") {
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // 构建body
            val body: RequestBody?
            if (params.type == mediaTypeJSON) {
                // Writes into params.body, a copy of map, so the caller's map never receives the
                // common entries.
                if (commonBody.isNotEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                // The merged map is sent as the JSON body, with common values winning on shared
                // keys.
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = ${key}; value = $value")
                }
                body = bodyBuilder.build()
            } else {
                // Neither shared type matched, so body stays null and the !! below throws
                // NullPointerException.
                body = null
            }
            // 构建request
            val request = builder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
            // 开始请求
            client.newCall(request).enqueue(PostTaggedMapPostCallback(callback, params))
        } else if (params.requestType == "GET") {
            // Query building, the same as the other GET paths: "?" or "&" as needed, then
            // key=value& pairs.
            val urlbuffer = StringBuffer()
            urlbuffer.append(params.url)
            if (params.url.contains("?")) {
                if (urlbuffer.indexOf("?") != urlbuffer.length - 1) {
                    urlbuffer.append("&")
                }
            } else {
                urlbuffer.append("?")
            }
            // Common entries are merged before the pairs are written, so they appear in the query
            // and override same-named per-call keys.
            if (commonBody.isNotEmpty()) {
                params.body.putAll(commonBody)
            }
            // Values are written from toString() without URL encoding.
            for ((key, value) in params.body) {
                urlbuffer.append(key).append("=").append(value).append("&")
            }
            // Cuts the last "&". Without any "&", a trailing "?" left by an empty body is removed,
            // so "a" stays "a".
            if (urlbuffer.indexOf("&") != -1) {
                urlbuffer.deleteCharAt(urlbuffer.lastIndexOf("&"))
            } else {
                if (urlbuffer.toString().endsWith("?")) {
                    urlbuffer.deleteCharAt(urlbuffer.length - 1)
                }
            }
            LogUtil.i(TAG, "get url: $urlbuffer")
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            // Per-call headers come after the common ones and are not logged on this path.
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }

            // 构建请求
            val request = builder
                    .get()
                    .url(urlbuffer.toString())
                    .tag(params.tag)
                    .build()
            // 开始真正的请求
            client.newCall(request).enqueue(PostTaggedMapGetCallback(callback, params))
        } else if (params.requestType == "PUT") {
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // 构建body
            val body: RequestBody?
            if (params.type == mediaTypeJSON) {
                // For PUT, the merge and JSON encoding match the POST branch.
                if (commonBody.isNotEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = ${key}; value = $value")
                }
                body = bodyBuilder.build()
            } else {
                // A null body leads to the NullPointerException at body!! in the request step.
                body = null
            }
            // 构建request
            val request = builder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
            // 开始请求
            client.newCall(request).enqueue(PostTaggedMapPutCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            // 构建header
            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // 构建body
            val body: RequestBody?
            if (params.type == mediaTypeJSON) {
                // DELETE with a JSON body: the merged map is sent as for POST.
                if (commonBody.isNotEmpty()) {
                    params.body.putAll(commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(TAG, "body: key = ${key}; value = $value")
                }
                body = bodyBuilder.build()
            } else {
                body = null
            }
            // 构建request
            val request = builder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
            // 开始请求
            client.newCall(request).enqueue(PostTaggedMapDeleteCallback(callback, params))
        }
    }

    // Builds a request for the params' method type, copies the common and per-call headers
    // and body into it, and enqueues it with the callback.
    fun <T> get(url: String, body: HashMap<String, Any>?, callback: OkHttpCallback<T>) {
        // Created with "GET", so the GET branch of the when below runs. The answer goes to
        // GetCallback, which delegates to GetMapGetCallback. Unlike the other entry points,
        // callback is non-null here.
        val requestParams = RequestParams(url, "GET")
                .withTag(null)
                .addHeaderAll(null)
                .addBodyAll(body)

        // The builder starts with the plain url. The GET branch sets the url again with the query
        // appended.
        val builder = Request.Builder()
                .url(requestParams.url)

        LogUtil.d(TAG, "build requestType = " + requestParams.requestType)

        // The conditions are tried in order, and a requestType matching none of them sends
        // nothing.
        when {
            requestParams.requestType == "POST" -> {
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
                    // Common entries overwrite per-call keys of the same name in the JSON body.
                    if (commonBody.size != 0) {
                        requestParams.body.putAll(commonBody)
                    }
                    GsonUtils.getGson()
                            .toJson(requestParams.body).let {
                                LogUtil.d(TAG, "gson = $it")
                                it.toRequestBody(requestParams.type)
                            }

                } else if (requestParams.type == mediaTypeDEFAULT) {
                    // The form body writes both maps, so a name found in both is sent twice.
                    val formBody = FormBody.Builder()

                    commonBody.forEach {
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }

                    requestParams.body.forEach {
                        // Every per-call key must be a String, or this throws.
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBody.build()
                } else {
                    null
                }

                // requestBody!! throws NullPointerException when type matched neither shared media
                // type.
                val request: Request = builder
                        .post(requestBody!!)
                        .tag(requestParams.tag)
                        .build()

                client.newCall(request)
                        .enqueue(PostCallback(callback, requestParams))
            }

            requestParams.requestType == "GET" -> {
                // The url is copied into the buffer, and "?" or "&" is added as the url needs.
                val sb = StringBuffer()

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
                    // Common values replace per-call ones of the same key before the query is
                    // written.
                    requestParams.body.putAll(commonBody)
                }

                // Pairs follow HashMap order, and values are not encoded; a value "a b" keeps its
                // space in the url.
                requestParams.body.forEach {
                    sb.append(it.key)
                            .append("=")
                            .append(it.value)
                            .append("&")
                }

                // Removes the "&" after the last pair. With no pairs and no "&", a lone trailing
                // "?" is removed instead.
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

                // get() and the query-bearing url replace the method and the url of the starting
                // builder.
                val request = builder
                        .get()
                        .url(sb.toString())
                        .tag(requestParams.tag)
                        .build()

                client.newCall(request)
                        .enqueue(GetCallback(callback, requestParams))
            }
            // A PUT branch with headers and body built exactly as in POST.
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
                    // The JSON body for PUT includes the merged common entries.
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
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBody.build()
                } else {
                    null
                }

                // As in POST, a null body throws at requestBody!! before the call exists.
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
                    // DELETE: the same JSON merge as for POST and PUT.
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
                        formBody.add(it.key, it.value.toString())
                        LogUtil.d(TAG, "body: key = ${it.key}; value = ${it.value}")
                    }
                    formBody.build()
                } else {
                    null
                }

                // DELETE with a body. requestBody!! throws if the type matched neither media type.
                val request: Request = builder
                        .delete(requestBody!!)
                        .tag(requestParams.tag)
                        .build()

                // DeleteCallback delegates every Callback method to GetMapDeleteCallback.
                client.newCall(request)
                        .enqueue(DeleteCallback(callback, requestParams))
            }
        }
    }

    /**
     * The callbacks of get(url, body, callback), one a request method.
     */
    class PostCallback<T>(callback: OkHttpCallback<T>?, params: RequestParams) : Callback by GetMapPostCallback(callback, params)

    /**
     * Each wrapper implements Callback by delegating every method to a GetMap instance built from
     * the same callback and params.
     */
    class GetCallback<T>(callback: OkHttpCallback<T>?, params: RequestParams) : Callback by GetMapGetCallback(callback, params)

    class PutCallback<T>(callback: OkHttpCallback<T>?, params: RequestParams) : Callback by GetMapPutCallback(callback, params)

    class DeleteCallback<T>(callback: OkHttpCallback<T>?, params: RequestParams) : Callback by GetMapDeleteCallback(callback, params)

    // Holds a request's url, type, headers and body and sends it with the
    // matching HTTP method.
    class RequestParams(@JvmField val url: String, @JvmField val requestType: String) {

        @JvmField
        val header = hashMapOf<String, Any>()
        @JvmField
        val body = hashMapOf<String, Any>()
        @JvmField
        var type: MediaType = mediaTypeJSON
        @JvmField
        var tag: Any? = null

        /**
         * A request whose answer is a file: callers hand the answer on unread.
         */
        var isFile = false

        /**
         * Java-style getters for the fields, returning the live maps rather than copies.
         */
        fun getUrl() = url

        fun getRequestType() = requestType

        fun getHeader() = header

        fun getBody() = body

        fun getType() = type

        fun getTag() = tag

        /**
         * A later call with the same key replaces the earlier value in this map.
         */
        fun addHeader(key: String, value: Any) = apply {
            header[key] = value
        }

        /**
         * Copies entries with putAll, so later changes to the caller's map do not reach this
         * request. A null map is ignored.
         */
        fun addHeaderAll(header: HashMap<String, Any>?) = apply {
            header?.let {
                this.header.putAll(it)
            }
        }

        /**
         * A null value is skipped: the key is not added, and any earlier value for it stays.
         */
        fun addBody(key: String, value: Any?) = apply {
            value?.let {
                body[key] = value
            }
        }

        /**
         * Copies entries, so the caller's map is never touched by the commonBody merge in build.
         */
        fun addBodyAll(body: HashMap<String, Any>?) = apply {
            body?.let {
                this.body.putAll(it)
            }
        }

        /**
         * A null tag is allowed, but such a call cannot be reached by cancelTag, which ignores
         * null.
         */
        fun withTag(tag: Any?) = apply {
            this.tag = tag
        }

        /**
         * build understands only mediaTypeJSON and mediaTypeDEFAULT. For GET the type plays no
         * part, since parameters go into the query.
         */
        fun withMediaType(type: MediaType) = apply {
            this.type = type
        }

        /**
         * The request itself, for callers that build first and send with execute or enqueue.
         */
        fun build() = this

        /**
         * execute, enqueue and request all send asynchronously through build(callback); none of
         * them blocks.
         */
        fun <T> execute(callback: OkHttpCallback<T>?) = build(callback)

        fun <T> enqueue(callback: OkHttpCallback<T>?) = build(callback)

        fun <T> request(callback: OkHttpCallback<T>?) = build(callback)

        /**
         * Sends the request. Its answer reaches callback on the main thread: onSuccess with the
         * answer parsed into the callback's type argument when its code is 1, onError with the
         * code and message otherwise, onFailure when the call fails. A cancelled call reports
         * nothing.
         * requestType is matched exactly and is case-sensitive. Any value other than "POST",
         * "GET", "PUT" or "DELETE" sends nothing and never calls the callback.
         */
        fun <T> build(callback: OkHttpCallback<T>?) {
            // The builder gets the plain url first. The GET branch later replaces it with the
            // query-bearing one.
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            when (requestType) {
                "POST" -> {
                    var requestBody: RequestBody? = null

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }

                    // body
                    if (type == mediaTypeJSON) {
                        // The merge writes into this request's own body map, so commonBody values
                        // win on shared keys and stay in the map afterwards.
                        if (commonBody.isNotEmpty()) {
                            body.putAll(commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(body)
                        LogUtil.d(TAG, "gson = $gson")
                        requestBody = gson.toRequestBody(type)
                    } else if (type == mediaTypeDEFAULT) {
                        val formBodyBuilder = FormBody.Builder()
                        commonBody.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = $k; value = $v")
                        }
                        body.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = ${k}; value = $v")
                        }
                        requestBody = formBodyBuilder.build()
                    }

                    // requestBody is null only when type is neither shared media type, and then !!
                    // throws before enqueue.
                    val request = builder.post(requestBody!!).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(RequestParamsPostCallback(callback, this))
                }

                "GET" -> {
                    // ?区分
                    val urlSb = StringBuffer()
                    urlSb.append(url)
                    // A url ending in "?" gets no "&", so "s?" with q=1 becomes "s?q=1", while
                    // "s?a=1" becomes "s?a=1&q=1".
                    if (url.contains("?")) {
                        if (!(urlSb.indexOf("?") == urlSb.length - 1)) {
                            urlSb.append("&")
                        }
                    } else {
                        urlSb.append("?")
                    }

                    // body
                    if (commonBody.isNotEmpty()) {
                        // Common values overwrite per-call keys of the same name before encoding.
                        body.putAll(commonBody)
                    }
                    // Keys are appended as they are and values URL-encoded from toString(). Each
                    // pair ends with "&", and the last one is trimmed below.
                    body.forEach { (k, v) ->
                        urlSb.append(k)
                            .append("=")
                            .append(URLEncoder.encode(v.toString(), "UTF-8").replace("+", "%20"))
                            .append("&")
                    }

                    // &区分
                    if (urlSb.indexOf("&") != -1) {
                        // Worked example: {"q"="a b&c"} appends "q=a%20b%26c&", because URLEncoder
                        // gives "a+b%26c" and "+" becomes "%20". A literal "+" in a value is
                        // encoded as "%2B" first, so the replace does not touch it. The final "&"
                        // is then cut.
                        urlSb.deleteCharAt(urlSb.lastIndexOf("&"))
                    } else if (urlSb.endsWith("?")) {
                        urlSb.deleteCharAt(urlSb.length - 1)
                    }
                    LogUtil.i(TAG, "get url: $urlSb")

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                    }

                    // get() and the encoded url replace the method and the url set at the top of
                    // build.
                    val request = builder.get().url(urlSb.toString()).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(RequestParamsGetCallback(callback, this))
                }

                "PUT" -> {
                    var requestBody: RequestBody? = null

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }

                    // body
                    if (type == mediaTypeJSON) {
                        // PUT merges commonBody into body just as POST does.
                        if (commonBody.isNotEmpty()) {
                            body.putAll(commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(body)
                        LogUtil.d(TAG, "gson = $gson")
                        requestBody = gson.toRequestBody(type)
                    } else if (type == mediaTypeDEFAULT) {
                        val formBodyBuilder = FormBody.Builder()
                        commonBody.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = $k; value = $v")
                        }
                        body.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = ${k}; value = $v")
                        }
                        requestBody = formBodyBuilder.build()
                    }

                    // The same !! rule as POST: an unknown type throws before the call is created.
                    val request = builder.put(requestBody!!).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(RequestParamsPutCallback(callback, this))
                }

                "DELETE" -> {
                    var requestBody: RequestBody? = null

                    // header
                    commonHeader.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }
                    header.forEach { (k, v) ->
                        builder.addHeader(k, v.toString())
                        LogUtil.d(TAG, "header: key = $k; value = $v")
                    }

                    // body
                    if (type == mediaTypeJSON) {
                        // DELETE sends a JSON or form body like PUT.
                        if (commonBody.isNotEmpty()) {
                            body.putAll(commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(body)
                        LogUtil.d(TAG, "gson = $gson")
                        requestBody = gson.toRequestBody(type)
                    } else if (type == mediaTypeDEFAULT) {
                        val formBodyBuilder = FormBody.Builder()
                        commonBody.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = $k; value = $v")
                        }
                        body.forEach { (k, v) ->
                            formBodyBuilder.add(k, v.toString())
                            LogUtil.d(TAG, "body: key = ${k}; value = $v")
                        }
                        requestBody = formBodyBuilder.build()
                    }

                    // RequestParamsDeleteCallback receives this builder along with the callback.
                    val request = builder.delete(requestBody!!).tag(tag).build()
                    val call = client.newCall(request)
                    call.enqueue(RequestParamsDeleteCallback(callback, this))
                }
            }
        }
    }

    /**
     * 请求参数构建器：收集请求头、请求体和tag，再按请求方式构建并发起请求
     */
    class RequestParamsAdd(val url: String, val requestType: String) {

        /**
         * Values may be null, unlike in RequestParams. A null header value is sent as the text
         * "null", produced by toString().
         */
        val header = HashMap<String, Any?>()
        /**
         * Null values are kept here. A form field with a null value carries the text "null".
         */
        val body = HashMap<String, Any?>()
        /**
         * Set on the built request, where cancelTag compares it with equals.
         */
        var tag: Any? = null
        /**
         * Defaults to JSON. Any type other than the two shared ones makes the POST, PUT and DELETE
         * branches throw at requestBody!!.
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

        /**
         * Stores null values too, replacing any earlier value for the key.
         */
        fun addBody(key: String, value: Any?): RequestParamsAdd {
            body[key] = value
            return this
        }

        /**
         * Copies the caller's entries, so the commonBody merge in build changes only this map.
         */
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
         * Uses the same per-method building as RequestParams.build but hands answers to
         * RequestParamsAdd callbacks. A requestType other than the four names sends nothing and
         * never calls the callback.
         */
        fun <T> build(callback: OkHttpCallback<T>?) {
            // 构造builder
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = $requestType")
            // post请求方法
            if (requestType == "POST") {
                // Common headers first, then per-call ones; repeated names are sent twice.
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
                        // Common entries overwrite per-call keys before the map becomes JSON.
                        body.putAll(commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(body)
                    LogUtil.d(TAG, "gson = $gson")
                    requestBody = gson.toRequestBody(type)
                } else if (type == mediaTypeDEFAULT) {
                    // 表单类型
                    val builder1 = FormBody.Builder()
                    // Form body: common fields, then per-call fields, each from toString().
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
                // RequestParamsAddPostCallback receives the callback and this builder.
                call.enqueue(RequestParamsAddPostCallback(callback, this))
            } else if (requestType == "GET") {

                val buffer = StringBuffer()
                // get请求方法
                buffer.append(url)
                if (commonBody.size != 0) {
                    body.putAll(commonBody)
                }
                // 添加请求体
                for ((key, value1) in body) {
                    buffer.append(value1)
                }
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
                call.enqueue(RequestParamsAddGetCallback(callback, this))
            } else if (requestType == "PUT") {
                // put请求方法

                for ((key, value) in commonHeader) {
                    // PUT headers follow the same order as POST.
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
                        // The same JSON merge as the POST branch.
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
                // PUT answers go to RequestParamsAddPutCallback.
                call.enqueue(RequestParamsAddPutCallback(callback, this))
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
                        // DELETE carries a JSON or form body built like POST.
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
                // DELETE answers go to RequestParamsAddDeleteCallback.
                call.enqueue(RequestParamsAddDeleteCallback(callback, this))
            }
        }
    }



    /**
     * Builder whose answers go to an OkHttpJiaoBenCallback through JiaoBenRequestCallback. Only
     * POST and GET are sent, and each call runs on a new client derived from client with two
     * cookie interceptors.
     */
    class RequestParamsJiaoBen(val url: String, val requestType: String) {
        /**
         * Per-call headers, added after commonHeader; addHeader replaces a value for the same key
         * in this map.
         */
        val header: HashMap<String, Any> = HashMap()
        val body: HashMap<String, Any> = HashMap()
        var type: MediaType = mediaTypeJSON
        var tag: Any? = null

        fun addHeader(key: String, value: Any): RequestParamsJiaoBen {
            header[key] = value
            return this
        }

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

        /**
         * Any requestType other than "POST" or "GET" sends nothing and never calls the callback.
         */
        fun build(callback: OkHttpJiaoBenCallback) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = " + requestType)
            when {
                requestType == "POST" -> {
                    // The two get*Call methods only return unstarted calls; enqueueing happens
                    // here.
                    getPostCall(builder).enqueue(JiaoBenRequestCallback(callback, this))
                }
                requestType == "GET" -> {
                    getGetCall(builder).enqueue(JiaoBenRequestCallback(callback, this))
                }
            }
        }

        /**
         * Adds headers and body to builder and returns an unstarted Call; the caller must enqueue
         * or execute it.
         */
        fun getPostCall(builder: Request.Builder): Call {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // when compares type with equals. The else branch gives null, and the !! below throws
            // NullPointerException.
            val requestBody: RequestBody? = when (type) {
                mediaTypeJSON -> {
                    if (commonBody.size != 0) {
                        // Common entries overwrite per-call keys in this builder's body map.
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
            // A new client for each call. newBuilder keeps client's dispatcher and pool, and
            // appends AddCookiesInterceptor and then SaveCookiesInterceptor, both built from
            // LibApp.context.
            return client.newBuilder()
                .addInterceptor(AddCookiesInterceptor(LibApp.context))
                .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                .build()
                .newCall(request)
        }

        /**
         * Builds the query like the other GET paths: "?" or "&" as needed, then key=value& pairs
         * from toString() without encoding.
         */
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
            // Pairs are written in HashMap order, after commonBody has been merged in.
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
            // Headers on this path are not logged, unlike in getPostCall.
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
            }
            header.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            // The url with the query replaces the one set in build.
            val request = builder.get().url(fullUrl.toString())
                    .tag(tag)
                    .build()
            // The same derived client setup as getPostCall, with both cookie interceptors.
            return client.newBuilder()
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()
                    .newCall(request)
        }
    }

    /**
     * The same builder as RequestParamsJiaoBen but for an OkHttpJiaoBenHtmlCallback. POST answers
     * go to HtmlPrintingCallback and GET answers to HtmlRequestCallback.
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

        /**
         * Requests other than "POST" or "GET" send nothing and never reach the callback.
         */
        fun build(callback: OkHttpJiaoBenHtmlCallback) {
            val builder = Request.Builder()
            builder.url(url)
            LogUtil.d(TAG, "build requestType = " + requestType)
            when {
                requestType == "POST" -> {
                    getPostCall(builder).enqueue(HtmlPrintingCallback(callback, this))
                }
                requestType == "GET" -> {
                    getGetCall(builder).enqueue(HtmlRequestCallback(callback, this))
                }
            }
        }

        /**
         * Builds headers and body like RequestParamsJiaoBen.getPostCall and returns an unstarted
         * Call.
         */
        fun getPostCall(builder: Request.Builder): Call {
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }
            header.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key; value = $value")
            }

            // An unknown type gives null here, which the !! below turns into a
            // NullPointerException.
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
            // Each call gets its own derived client with the two cookie interceptors, sharing
            // client's dispatcher.
            return client.newBuilder()
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()
                    .newCall(request)
        }

        /**
         * Query building as in the other GET paths, with unencoded values and the last "&"
         * removed.
         */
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
            // Common headers come first, then per-call ones; neither set is logged here.
            commonHeader.forEach { (key, value) ->
                builder.addHeader(key, value.toString())
            }
            header.forEach {
                builder.addHeader(it.key, it.value.toString())
            }
            val request = builder.get().url(fullUrl.toString())
                    .tag(tag)
                    .build()
            // The GET call also runs on a derived client with both cookie interceptors.
            return client.newBuilder()
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()
                    .newCall(request)
        }
    }

    /**
     * An X509TrustManager that forwards every check to the platform default one. A chain passes or
     * throws CertificateException exactly as the default manager decides.
     */
    class TrustAllCerts : X509TrustManager {
        /**
         * Built once per instance, when the instance is created.
         */
        private val platformTrustManager: X509TrustManager = run {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init(null as KeyStore?)
            // first() throws NoSuchElementException if the factory yields no X509TrustManager.
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        /**
         * Client chains are judged by the platform manager, unchanged.
         */
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        /**
         * Returns the platform manager's accepted issuers.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    }

    /**
     * RequestParamsJiaoBenFormString.build compares against these constants; the other builders
     * compare against the same literal strings.
     */
    const val POST = "POST"
    const val GET = "GET"

    /**
     * A JiaoBen-style builder whose POST answers go to FormStringPrintingCallback and GET answers
     * to FormStringRequestCallback. Both run on the same kind of derived client, with the two
     * cookie interceptors.
     */
    class RequestParamsJiaoBenFormString(
            val url: String,
            val requestType: String) {

        //参数说明：header中设置header和token
        val header = HashMap<String, Any>()

        //参数说明：post请求中参数是body
        val body = HashMap<String, Any>()
        /**
         * Copied onto the built request, where cancelTag compares it with equals.
         */
        var tag: Any? = null

        /**
         * 如果是 JSON 表示参数放到body里面,默认
         * 否则 就以正常的放到Form表单里面
         */
        var type: MediaType = mediaTypeJSON

        /**
         * The builder methods return this through apply, so they chain. The maps keep only the
         * last value for each key.
         */
        fun addHeader(key: String, value: Any) = apply { this.header[key] = value }

        fun addHeaderAll(header: HashMap<String, Any>?) = apply { header?.let { this.header.putAll(it) } }

        fun addBody(key: String, value: Any) = apply { this.body[key] = value }

        fun addBodyAll(body: HashMap<String, Any>?) = apply { body?.let { this.body.putAll(it) } }

        fun withTag(tag: Any?) = apply { this.tag = tag }

        fun withMediaType(type: MediaType) = apply { this.type = type }

        /**
         * Method names other than POST and GET send nothing and never call the callback.
         */
        fun build(callback: OkHttpJiaoBenCallback) {

            val builder = Request.Builder()
            builder.url(url)

            LogUtil.d(TAG, "build requestType = $requestType")
            if (requestType == POST) {
                val postCall = getPostCall(builder)
                postCall.enqueue(FormStringPrintingCallback(callback, this))
            } else if (requestType == GET) {
                val getCall = getGetCall(builder)
                getCall.enqueue(FormStringRequestCallback(callback, this))
            }
        }

        /**
         * 获取post请求的call对象
         */
        fun getPostCall(builder: Request.Builder): Call {

            for ((key, value) in commonHeader) {
                builder.addHeader(key, value.toString())
                // Only header keys are logged here, not their values.
                LogUtil.d(TAG, "header: key = $key")
            }
            for ((key, value) in header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(TAG, "header: key = $key")
            }

            var requestBody: RequestBody? = null
            // JSON type: commonBody overwrites per-call keys in body, then the map becomes the
            // JSON text.
            if (type == mediaTypeJSON) {
                if (commonBody.size != 0) {
                    body.putAll(commonBody)
                }
                val gson = GsonUtils.getGson().toJson(body)
                LogUtil.d(TAG, "gson = $gson")
                requestBody = gson.toRequestBody(type)
            } else if (type == mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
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

            // requestBody!! throws NullPointerException when type is neither shared media type.
            val request = builder.post(requestBody!!).tag(this.tag).build()
            // A new client per call, derived from client with AddCookiesInterceptor and
            // SaveCookiesInterceptor added in that order.
            val build = client
                    .newBuilder()
                    //处理Cookie
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()

            // Returns the call unstarted; build enqueues it.
            return build.newCall(request)
        }

        /**
         * 获取get请求的call对象，参数拼接到url上
         */
        fun getGetCall(builder: Request.Builder): Call {
            // Query building: "?" or "&" as needed, then the pairs, then the last "&" cut.
            val sb = StringBuffer()
            sb.append(url)
            if (url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }

            // Common values replace per-call ones of the same key before the query is written.
            if (commonBody.size != 0) {
                body.putAll(commonBody)
            }
            for ((key, value) in body) {
                sb.append(key).append("=").append(value).append("&")
            }

            // "a?x=1&" becomes "a?x=1". With no pairs and no "&", a lone trailing "?" is dropped
            // instead.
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

            // The query-bearing url replaces the one set in build.
            val request = builder.get().url(sb.toString()).tag(this.tag).build()

            // The GET call uses the same derived client setup as getPostCall.
            val build = client
                    .newBuilder()
                    //处理Cookie
                    .addInterceptor(AddCookiesInterceptor(LibApp.context))
                    .addInterceptor(SaveCookiesInterceptor(LibApp.context))
                    .build()

            return build.newCall(request)
        }
    }
}
