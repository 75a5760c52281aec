/*
 * Turns OkHttp Callback events into calls on an OkHttpCallback<OrderManagementListBean> that run
 * on the main thread. The four Callback classes have identical bodies. An I/O failure is wrapped
 * in FailureRunnable. A response goes through deliverResponse, which reads the status and body on
 * the calling thread. It then posts the choice of onSuccess, onError or onFailure through the one
 * shared Handler.
 */
package com.galletia.main.ui.home

import android.os.Handler
import android.os.Looper
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.bean.OrderManagementListBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * One Handler on the main Looper, shared by every callback here, so posted blocks run on the UI
 * thread.
 */
private val mainHandler = Handler(Looper.getMainLooper())

// 在主线程把响应结果分发给回调
private fun deliverResponse(
    callback: OkHttpCallback<OrderManagementListBean>?,
    response: Response
) {
    val code = response.code
    val message = response.message
    val successful = response.isSuccessful
    // Read before posting, off the main thread: ResponseBody.string() consumes and closes the
    // stream, so it is read once here and the lambda captures the resulting String.
    val bodyString = response.body?.string()
    mainHandler.post {
        if (callback == null) return@post
        // Any status outside 200–299, or a missing body, becomes onError with the HTTP code and
        // message, with no parsing.
        if (!successful || bodyString == null) {
            callback.onError(code, message)
            return@post
        }
        try {
            // Gson gives null for an empty document, which is reported as onError; malformed JSON
            // throws and reaches the catch below.
            val bean: OrderManagementListBean? =
                GsonUtils.gson.fromJson(bodyString, OrderManagementListBean::class.java)
            if (bean == null) {
                callback.onError(code, message)
            } else {
                callback.onSuccess(bean)
            }
        } catch (e: Exception) {
            // Catches parse errors and also anything thrown by onSuccess itself, and reports both
            // as onFailure.
            callback.onFailure(e)
        }
    }
}

/**
 * Failures are posted to the main thread, and responses go through deliverResponse.
 * GetDataGetCallback, GetDataPutCallback and GetDataDeleteCallback behave the same.
 */
class GetDataPostCallback(
    private val callback: OkHttpCallback<OrderManagementListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post(FailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        deliverResponse(callback, response)
    }
}

class GetDataGetCallback(
    private val callback: OkHttpCallback<OrderManagementListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post(FailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        deliverResponse(callback, response)
    }
}

class GetDataPutCallback(
    private val callback: OkHttpCallback<OrderManagementListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post(FailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        deliverResponse(callback, response)
    }
}

class GetDataDeleteCallback(
    private val callback: OkHttpCallback<OrderManagementListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        mainHandler.post(FailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        deliverResponse(callback, response)
    }
}
