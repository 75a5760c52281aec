/*
 * Turns an upload response into a callback: a JSON code of 1 means success with a result from
 * OkHttpUtils.parseResult, other codes mean an error carrying the server message, and transport or
 * parse failures become onFailure. Each reported outcome is posted to OkHttpUtils.handler as a
 * runnable.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class UploadFileCallback<T>(private val callback: OkHttpCallback<T>?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled) {
            return
        }
        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)

        // 失败回调  记得刷新ui在主线程
        OkHttpUtils.handler.post(UploadFailureRunnable(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled) {
            response.close()
            return
        }
        //通过response.body()?.string()获取的数据只能调用一次,只能取一次
        val result = response.body!!.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")

        // If the body is not JSON, or "code" is missing or not numeric, it is logged and reported
        // through the failure callback.
        try {
            val json = JSONObject(result)
            //状态码
            val code = json.getInt("code")
            // Only exactly 1 counts as success; for example, {"code":0,"message":"busy"} posts an
            // error with code 0 and "busy".
            if (code == 1) {
                val o =
                    OkHttpUtils.parseResult(result, Any::class.java, callback)
                OkHttpUtils.handler.post(UploadSuccessRunnable(callback, o))
            } else {
                // optString does not throw when message is missing, so the error path is still
                // taken instead of the JSON catch.
                val msg = json.optString("message")
                // 失败回调  记得刷新ui在主线程
                OkHttpUtils.handler.post(UploadErrorRunnable(callback, code, msg))
            }
        } catch (e: JSONException) {
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
            OkHttpUtils.handler.post(UploadFailureRunnable(callback, IOException(e)))
        } finally {
            // Closes the response on the success, error and JSON-failure paths alike.
            response.close()
        }
    }

}
