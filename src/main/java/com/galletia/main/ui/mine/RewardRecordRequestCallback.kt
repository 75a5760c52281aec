/*
 * Turns the OkHttp reply to a reward-record request into exactly one callback call. Transport
 * errors reach onFailure, and a reply that is not 2xx or has no body reaches onError with its HTTP
 * code and message. A body that Gson reads as StewardAwardListBean reaches onSuccess.
 */
package com.galletia.main.ui.mine

import android.os.Handler
import android.os.Looper
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.bean.StewardAwardListBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

// Delivers the OkHttp result to the callback on the main thread
class RewardRecordRequestCallback(
    private val callback: OkHttpCallback<StewardAwardListBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    /**
     * Created for each callback on the main looper, so every outcome below runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.d(OkHttpUtils.TAG, "request failed: ${params.url}")
        mainHandler.post(RewardRecordFailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // string() consumes the body, so it is read only once, here.
        val json = response.body?.string()
        if (!response.isSuccessful || json == null) {
            val code = response.code
            val msg = response.message
            mainHandler.post { callback?.onError(code, msg) }
            return
        }
        try {
            val bean = GsonUtils.gson.fromJson(json, StewardAwardListBean::class.java)
            mainHandler.post { callback?.onSuccess(bean) }
        } catch (e: Exception) {
            mainHandler.post { callback?.onFailure(e) }
        }
    }
}
