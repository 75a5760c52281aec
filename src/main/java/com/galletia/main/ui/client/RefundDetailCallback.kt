/*
 * OkHttp Callback that turns the raw refund detail reply into one of the OkHttpCallback outcomes.
 * Transport errors go to onFailure through FailureRunnable, and replies that are not successful or
 * have no body go to onError. Parsed beans go to onSuccess and parse errors go to onFailure, each
 * posted to the main looper.
 */
package com.galletia.main.ui.client

import android.os.Handler
import android.os.Looper
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.main.bean.JCTCRefundInfoBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Parses the refund detail response and hands the result to [callback] on the main thread.
 */
internal class RefundDetailCallback(private val callback: OkHttpCallback<JCTCRefundInfoBean>?) : Callback {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post(FailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // string() reads the whole body before the status check, and it does so on the OkHttp
        // worker thread that calls onResponse.
        val json = response.body?.string()
        if (!response.isSuccessful || json == null) {
            val code = response.code
            val msg = response.message
            mainHandler.post { callback?.onError(code, msg) }
            return
        }
        try {
            val bean = GsonUtils.gson.fromJson(json, JCTCRefundInfoBean::class.java)
            mainHandler.post { callback?.onSuccess(bean) }
        } catch (e: Exception) {
            mainHandler.post { callback?.onFailure(e) }
        }
    }
}
