/*
 * Shows one refund record: onCreate reads the record id from the launching intent and passes it to
 * getData. getData builds an OkHttp request by hand from an OkHttpUtils.RequestParams and enqueues
 * it with a RefundDetailCallback. That callback parses the reply into JCTCRefundInfoBean and posts
 * the outcome to the anonymous OkHttpCallback on the main thread. There, onSuccess copies the
 * fields into the bound views and fills two lists, one for projects and one for goods. Headers
 * come from OkHttpUtils.commonHeader first and then from the params, and OkHttpUtils.commonBody is
 * merged into the request fields; errors and failures end in a toast.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.SetmealRefundRecordDetalisGoodsAdapter
import com.galletia.main.adapters.SetmealRefundRecordDetalisProjectAdapter
import com.galletia.main.bean.JCTCRefundInfoBean
import com.galletia.main.databinding.ActivitySetmealRefundRecordDetalisBinding
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 套餐办卡退卡记录 详情
 */
class SetmealRefundRecordDetalisActivity : BaseActivity<ActivitySetmealRefundRecordDetalisBinding>() {

    /**
     * Both adapters are set only inside onSuccess, so reading either one before a successful reply
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter1: SetmealRefundRecordDetalisProjectAdapter
    lateinit var adapter2: SetmealRefundRecordDetalisGoodsAdapter

    companion object {
        /**
         * Intent extra key under which the caller passes the refund record id as a String.
         */
        const val KEY_INTO_ID = "key_into_id"
    }

    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry this extra, because a missing one gives null and the
        // cast to String throws.
        id = intent.getStringExtra(KEY_INTO_ID) as String

        getData(id)
    }

    fun getData(id: String) {
        // The request is described as a GET to the refund detail URL, with a bearer token header
        // and the record id as a field. In the GET branch below, that field ends up in the query
        // string.
        val params = OkHttpUtils.RequestParams(URLConstants.jcrefunddetail, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)

        // These methods run on the main thread because RefundDetailCallback posts every outcome
        // through a main-looper Handler, which is why they can touch binding and show toasts.
        val callback = object : OkHttpCallback<JCTCRefundInfoBean>() {

            override fun onSuccess(bean: JCTCRefundInfoBean) {
                // Bare names in this block resolve against bean.data, and record supplies the
                // package name and the project and goods lists.
                with(bean.data){
                    binding.tvDH.text = order_no
                    binding.tvKDSJ.text = create_time
                    binding.tvXM.text = customer_name
                    binding.tvSJH.text = customer_mobile
                    binding.tvHYKH.text = card_no
                    binding.tvGLDH.text = record_order_no
                    binding.tvTCMC.text = record.combo_name
                    binding.tvSJTK.text = refund_amount.toString()
                    binding.tvJSR.text = admin_name
                    binding.tvJSFS.text = pay_type
                    binding.tvJSSJ.text = settle_time
                    binding.tvBZ.text = note

                    binding.recyclerView1.layoutManager = LinearLayoutManager(this@SetmealRefundRecordDetalisActivity, LinearLayoutManager.VERTICAL, false)
                    // One decoration instance is created here and reused for recyclerView2 below,
                    // so both lists get the same spacing object.
                    val itemDeco1 = SpacesItemDecoration(1, 5.dp, false, false)
                    binding.recyclerView1.addItemDecoration(itemDeco1)
                    binding.recyclerView1.itemAnimator = DefaultItemAnimator()

                    adapter1 = SetmealRefundRecordDetalisProjectAdapter(this@SetmealRefundRecordDetalisActivity, record.project)
                    binding.recyclerView1.adapter = adapter1

                    binding.recyclerView2.layoutManager = LinearLayoutManager(this@SetmealRefundRecordDetalisActivity, LinearLayoutManager.VERTICAL, false)
                    itemDeco1.let {
                        binding.recyclerView2.addItemDecoration(it)
                    }
                    binding.recyclerView2.itemAnimator = DefaultItemAnimator()

                    adapter2 = SetmealRefundRecordDetalisGoodsAdapter(this@SetmealRefundRecordDetalisActivity, record.goods)
                    binding.recyclerView2.adapter = adapter2
                }
            }

            override fun onError(code: Int, msg: String) {
                // Reached when the HTTP status is not a success or the body is null; msg is the
                // reason phrase from the response, not text from the JSON.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Shows "network connection failed". RefundDetailCallback also routes JSON parse
                // errors here, so a malformed reply shows this same toast.
                ToastUtil.showShort("网络连接失败")
            }
        }
        // The rest of getData builds the request for whichever method params.requestType names. A
        // value other than POST, GET, PUT or DELETE matches no branch, sends nothing and fires no
        // callback.
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            var body: RequestBody? = null
            var key: String? = null
            var value: Any? = null
            // Common headers go first and the request's own come after them. OkHttp's addHeader
            // appends rather than replaces, so a name present in both sets is sent twice.
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                key = key1
                value = value1
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key1, value1) in params.header) {
                key = key1
                value = value1
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // JSON mode merges commonBody into params.body, where putAll lets a common value
            // replace a request field of the same name, and then serializes the whole map with
            // Gson.
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder = FormBody.Builder()
                for ((key1, value1) in OkHttpUtils.commonBody) {
                    key = key1
                    value = value1
                    builder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (key2 in params.body.keys) {
                    builder.add(key2, params.body[key2].toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + key2 + "; value = " + params.body[key2])
                }
                body = builder.build()
            }
            // If params.type matched neither media type, body is still null and the !! throws
            // before anything is sent.
            val request: Request = requestBuilder
                .post(body!!)
                .tag(params.tag)
                .build()
            // The reply arrives on an OkHttp worker thread and reaches callback only through
            // RefundDetailCallback.
            OkHttpUtils.client.newCall(request).enqueue(RefundDetailCallback(callback))
        } else if (params.requestType == "GET") {
            val url = StringBuffer()
            url.append(params.url)
            // A URL with no "?" gets one, and a URL whose first "?" is not its last character gets
            // "&" before the new pairs. For example, "/refund" with id=7 becomes "/refund?id=7&",
            // and the trailing "&" is cut below to give "/refund?id=7".
            if (params.url.contains("?")) {
                if (url.indexOf("?") != url.length - 1) {
                    url.append("&")
                }
            } else {
                url.append("?")
            }
            // putAll here changes params.body itself, and a common field replaces a request field
            // of the same name.
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            // Keys and values are appended as plain text with no URL encoding, and each pair is
            // followed by "&".
            for ((key1, value1) in params.body) {
                val key = key1
                val value = value1
                url.append(key)
                url.append("=")
                url.append(value)
                url.append("&")
            }
            // Only the last "&" is removed. With no fields at all, "/refund" has become
            // "/refund?", so the trailing "?" is dropped instead and "/refund" comes back
            // unchanged.
            if (url.indexOf("&") != -1) { //字符存在
                url.deleteCharAt(url.lastIndexOf("&"))
            } else if (url.endsWith("?")) {
                url.deleteCharAt(url.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $url")

            var key: String? = null
            var value: Any? = null
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                key = key1
                value=value1
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // Request headers are added after the common ones and, unlike the loop above, are not
            // logged.
            for (key in params.header.keys) {
                requestBuilder.addHeader(key, params.header[key].toString())
            }
            // .url replaces the URL set on the builder at the start with the one that carries the
            // query string.
            val request: Request = requestBuilder.get()
                .url(url.toString())
                .tag(params.tag)
                .build()
            OkHttpUtils.client.newCall(request).enqueue(RefundDetailCallback(callback))
        } else if (params.requestType == "PUT") {
            var body: RequestBody? = null
            var key:String? = null
            var value:Any? = null
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                key = key1
                value = value1!!
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key1, value1) in params.header) {
                key = key1
                value = value1
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0)
                    params.body.putAll(OkHttpUtils.commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder = FormBody.Builder()
                for ((key1, value1) in OkHttpUtils.commonBody) {
                    key = key1
                    value = value1
                    builder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (key2 in params.body.keys) {
                    builder.add(key2, params.body[key2].toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + key2 + "; value = " + params.body[key2])
                }
                body = builder.build()
            }
            val request: Request = requestBuilder
                .put(body!!)
                .tag(params.tag)
                .build()
            OkHttpUtils.client.newCall(request).enqueue(RefundDetailCallback(callback))
        } else if (params.requestType == "DELETE") {
            var body: RequestBody? = null
            var key:String? = null
            var value:Any? = null
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                key = key1
                value = value1
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key1, value1) in params.header) {
                key = key1
                value = value1
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0)
                    params.body.putAll(OkHttpUtils.commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder = FormBody.Builder()
                for ((key1, value1) in OkHttpUtils.commonBody) {
                    key = key1
                    value = value1
                    builder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (key2 in params.body.keys) {
                    builder.add(key2, params.body[key2].toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + key2 + "; value = " + params.body[key2])
                }
                body = builder.build()
            }
            // As in POST, a params.type that matches neither media type leaves body null, and the
            // !! throws.
            val request: Request = requestBuilder
                .delete(body!!)
                .tag(params.tag)
                .build()
            OkHttpUtils.client.newCall(request).enqueue(RefundDetailCallback(callback))
        }
    }

}
