/*
 * Runs the logout request once the user confirms a popup. onConfirm builds request parameters for
 * the logout URL, with the stored token as a Bearer header, and then turns them into an OkHttp
 * request by hand. The method name held in the parameters picks one of four branches. Each branch
 * merges the shared OkHttpUtils headers with the request's own and builds a JSON body, a form body
 * or, for GET, a query string. It then enqueues the call on the shared client, which hands the
 * result asynchronously to a LogoutCallback wrapped in the call handler for that method.
 */
package com.galletia.main.ui.mine

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps the settings activity, which becomes both the request tag and the argument of
 * LogoutCallback.
 */
class LogoutConfirmListener(private val activity: SettingActivity)  : OnConfirmListener {
    override fun onConfirm() {
        // The token is read when the user taps confirm, so the header carries whatever UserInfoMgr
        // holds at that moment.
        var params = OkHttpUtils.RequestParams(URLConstants.outLogin, "POST")
            .withTag(activity)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
        // Built once and handed to at most one call wrapper, because the four branches below are
        // mutually exclusive.
        val callback =LogoutCallback(activity)

        // POST, PUT and DELETE keep this URL, while the GET branch later replaces it with one that
        // carries the query string.
        val builder = Request.Builder().url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // check request type
        if (params.requestType == "POST") {
            // add header
            for ((key, value) in OkHttpUtils.commonHeader) {
                // addHeader appends rather than replaces, so a name in both commonHeader and
                // params.header is sent twice, with the common value first.
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                // the authorization token is not written to the log
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = ${if (key.equals("Authorization", true)) "***" else value}")
            }

            // build the body
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                // deal json data
                if (OkHttpUtils.commonBody.isNotEmpty()) {
                    // putAll writes into params.body itself, and a shared value overwrites any
                    // request value with the same key before serialisation.
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                // The serialised map is sent with params.type as its content type.
                body = gson.toRequestBody(params.type)

            } else  if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()

                for ((key, value) in OkHttpUtils.commonBody) {
                    // Shared fields go in first, and FormBody keeps duplicates, so a key found in
                    // both maps appears twice in the body.
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = ${params.body[key]}")
                }
                body = formBodyBuilder.build()
            }

            // The tag is stored on the built request and can be read back from the call.
            val request = builder.post(body!!).tag(params.tag).build()
            // enqueue runs the call on OkHttp's dispatcher threads, so onConfirm returns at once
            // and PostCall receives the outcome later.
            OkHttpUtils.client.newCall(request).enqueue(PostCall(callback, params))
        } else if (params.requestType == "GET") {
            val stringBuffer = StringBuffer()
            // build the url with body
            stringBuffer.append(params.url)
            // check if the url exists the symbol '?'
            if (params.url.contains("?")) {
                // For "a?x=1" the '?' is not the last character, so '&' is added before the new
                // pairs; for "a?" nothing is added.
                if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                    stringBuffer.append("&")
                }
            } else {
                stringBuffer.append("?")
            }

            // add the commonBody map
            if (OkHttpUtils.commonBody.isNotEmpty()) {
                params.body.putAll(OkHttpUtils.commonBody)
            }

            for ((key, value) in params.body) {
                // Each pair is written with a trailing '&', so k=v on "a?" gives "a?k=v&" before
                // trimming.
                stringBuffer.append(key).append("=").append(value).append("&")
            }
            // remove the trailing '&', or a trailing '?' when there are no parameters
            when {
                // "a?k=v&" loses its last '&' and becomes "a?k=v". With no pairs, "a?" matches
                // only the second case and becomes "a".
                stringBuffer.indexOf("&") != -1 -> {
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
                }
                stringBuffer.endsWith("?") -> {
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $stringBuffer")

            // add header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }

            // Setting url again replaces the URL given when the builder was created, so the query
            // string is what gets requested.
            val request =
                builder.get().url(stringBuffer.toString()).tag(params.tag).build()
            // The GET outcome goes to GetCall, which wraps the same LogoutCallback.
            OkHttpUtils.client.newCall(request).enqueue(GetCall(callback, params))
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = ${if (key.equals("Authorization", true)) "***" else value}")
            }

            // build the body
            var body: RequestBody? = null

            if (params.type == OkHttpUtils.mediaTypeJSON) {
                // deal json data
                if (OkHttpUtils.commonBody.isNotEmpty()) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)

            } else  if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = ${params.body[key]}")
                }
                body = formBodyBuilder.build()
            }

            // PUT builds its body by the same JSON or form rules as the POST branch, including the
            // merge into params.body.
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(PutCall(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = ${if (key.equals("Authorization", true)) "***" else value}")
            }

            // build the body
            var body: RequestBody? = null

            if (params.type == OkHttpUtils.mediaTypeJSON) {
                // deal json data
                if (OkHttpUtils.commonBody.isNotEmpty()) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)

            } else  if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()

                for ((key, value) in OkHttpUtils.commonBody) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = ${params.body[key]}")
                }
                body = formBodyBuilder.build()
            }
            // delete(body) sends the built body along with the DELETE method.
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(DeleteCall(callback, params))
        }
    }
}
