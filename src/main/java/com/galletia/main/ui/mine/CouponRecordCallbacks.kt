package com.galletia.main.ui.mine

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Hands the answer of a coupon-record request to its OkHttpCallback (parsed by OkHttpUtils), a
 * failure through CouponRecordCallbackRunnable on the main thread; a cancelled call reports nothing.
 */
open class CouponRecordPostCallback<T>(private val callback: OkHttpCallback<T>?, private val params: OkHttpUtils.RequestParams) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        OkHttpUtils.handler.post(CouponRecordCallbackRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, Any::class.java, callback)
    }
}

class CouponRecordGetCallback<T>(callback: OkHttpCallback<T>?, params: OkHttpUtils.RequestParams) : CouponRecordPostCallback<T>(callback, params)

class CouponRecordPutCallback<T>(callback: OkHttpCallback<T>?, params: OkHttpUtils.RequestParams) : CouponRecordPostCallback<T>(callback, params)

class CouponRecordDeleteCallback<T>(callback: OkHttpCallback<T>?, params: OkHttpUtils.RequestParams) : CouponRecordPostCallback<T>(callback, params)
