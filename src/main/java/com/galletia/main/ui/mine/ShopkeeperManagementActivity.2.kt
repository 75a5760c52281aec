package com.galletia.main.ui.mine

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtils
import com.galletia.main.databinding.ActivityShopkeeperManagementBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ShopkeeperManagementActivity : BaseActivity<ActivityShopkeeperManagementBinding>() {

    // Sends the request that updates a shopkeeper's status, choosing the HTTP method and body
    // encoding from the request parameters.
    fun statusZhanggui(id: String, status: Boolean) {
        // The status flag goes to the server as 1 or 0. The tag is this activity, so requests can
        // be matched to the screen that sent them.
        val params = OkHttpUtils.RequestParams(URLConstants.zhangguistatus, "POST").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id).addBody("status", if (status) 1 else 0)
        // The callback keeps the requested status so the response handler can apply it locally.
        val callback: OkHttpCallback = StatusZhangguiCallback(status, this)
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Exactly one branch runs, chosen by params.requestType. A method other than POST, GET,
        // PUT or DELETE builds nothing and no callback fires.
        if (params.requestType == "POST") {
            // Common headers are added before request headers. addHeader appends rather than
            // replaces, so a name present in both is sent twice.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                // Only the key is logged, which keeps the Authorization token out of the log.
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    // In JSON bodies the common entries are merged with putAll, so a common key
                    // replaces a request key of the same name. For example, both having "id" sends
                    // the common value.
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                // Form bodies add common entries first and request entries after, so a key present
                // in both is sent twice rather than replaced.
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            } else {
                body = null
            }
            // The body must be set by one of the two branches above: a media type other than JSON
            // or the default form type leaves it null, and the `!!` then throws before anything is
            // sent.
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiBuild1(callback, params))
        } else if (params.requestType == "GET") {
            val buffer = StringBuffer()
            buffer.append(params.url)
            // Makes the URL end in a separator before parameters are appended. "a/b" becomes
            // "a/b?", "a/b?x=1" becomes "a/b?x=1&", and "a/b?" is left as it is.
            if (params.url.contains("?")) {
                if (buffer.indexOf("?") != buffer.length - 1) {
                    buffer.append("&")
                }
            } else {
                buffer.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            // Keys and values are appended as their toString text with no URL encoding.
            for ((key, value) in params.body) {
                buffer.append(key)
                buffer.append("=")
                buffer.append(value)
                buffer.append("&")
            }
            // Drops the trailing "&" left by the loop, so "a/b?" plus id=7 and status=1 becomes
            // "a/b?id=7&status=1". With no parameters and no "&" anywhere, a lone trailing "?" is
            // removed instead.
            if (buffer.indexOf("&") != -1) {
                buffer.deleteCharAt(buffer.lastIndexOf("&"))
            } else if (buffer.endsWith("?")) {
                buffer.deleteCharAt(buffer.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $buffer")
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }
            val request = builder.get().url(buffer.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiBuild2(callback, params))
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            } else {
                body = null
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiBuild3(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            } else {
                body = null
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiBuild4(callback, params))
        }
    }

    /**
     * Adapts OkHttp's Callback to OkHttpCallback. Its methods run on OkHttp's dispatcher thread,
     * not the main thread.
     */
    class StatusZhangguiBuild1(private val okCallback: OkHttpCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            // A transport failure has no HTTP response, so the status code is passed as null.
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }

    }

    class StatusZhangguiBuild2(private val okCallback: OkHttpCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }

    }

    class StatusZhangguiBuild3(private val okCallback: OkHttpCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }

    }

    class StatusZhangguiBuild4(private val okCallback: OkHttpCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }
    }

    /**
     * Applies the status change to the activity once the server confirms it.
     */
    class StatusZhangguiCallback(private val status: Boolean, private val activity: ShopkeeperManagementActivity) : OkHttpCallback() {

        override fun onFailure(call: Call, e: IOException, code: Int?) {
            super.onFailure(call, e, code)
            LogUtil.d(OkHttpUtils.TAG, "onFailure: " + e.message)
            ToastUtils.show(e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            val bean = activity.getResult<UserRespBean>(response)
            // The screen is updated only when parsing succeeded, err is 0 and items holds at least
            // one entry. Otherwise the response is ignored, and only the first item is used.
            if (bean?.err == 0 && !bean.data.items.isNullOrEmpty()) {
                activity.updataStatus(status, bean.data.items[0])
            }
        }
    }


}
