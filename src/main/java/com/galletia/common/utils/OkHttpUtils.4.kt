package com.galletia.common.utils

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.DownloadFileCallback
import com.galletia.common.interfaces.OkHttpCallback
import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object OkHttpUtils {

    val client: OkHttpClient

    inline fun <reified T> delete(url: String, tag: Any?, header: HashMap<String, Any>?, body: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        val requestParams = RequestParams(url, "DELETE")
            .withTag(tag)
            .addHeaderAll(header)
            .addBodyAll(body)

        requestParams.build(callback)
    }

    inline fun <reified T> uploadFile(url: String, file: File, header: HashMap<String, Any>?, map: HashMap<String, Any>?, callback: OkHttpCallback<T>?) {
        val builder = Request.Builder()
        for ((key, value) in commonHeader) {
            builder.addHeader(key, value.toString())
            LogUtil.d(TAG, "header: key = $key; value = $value")
        }

        builder.addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())

        header?.forEach { (key, value) ->
            builder.addHeader(key, value.toString())
            LogUtil.d(TAG, "header: key = $key; value = $value")
        }

        val upConfig = client.newBuilder()
            .connectTimeout(10000L, TimeUnit.MINUTES)
            .writeTimeout(10000L, TimeUnit.MINUTES)
            .readTimeout(10000L, TimeUnit.MINUTES)

        val builder1: OkHttpClient = upConfig.build()
        val fileName: String = if (file.name == null) {
            ToastUtils.showShort("找不到该文件!")
            ""
        } else {
            file.name
        }

        LogUtil.d(TAG, "upload uploadFile fileName = $fileName")
        val builder2 = MultipartBody.Builder()

        map?.forEach { (key, value) ->
            builder2.addFormDataPart(key, value.toString())
            LogUtil.d(TAG, "entry.getKey() = $key; entry.getValue() = $value")
        }

        val build = builder.post(
            builder2.setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName,
                    RequestBody.create("*/*".toMediaTypeOrNull(), file))
                .build())
            .url(url)
            .build()

        val call = builder1.newCall(build)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback?.onFailure(e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body?.string()
                val data: T = GsonUtils.gson.fromJson(result, object : TypeToken<T>() {}.type)
                callback?.onSuccess(data)
            }
        })
    }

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
        val request = Request.Builder().get().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.d(TAG, "downLoadFile onFailure: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // write the response stream into the target file
                response.body?.byteStream()?.use { input ->
                    destFile.outputStream().use { output -> input.copyTo(output) }
                }
                callBack?.successCallBack(destFile)
            }
        })
    }

    fun cancelTag(tag: Any?) {
        if (tag == null) return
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

    fun cancelAll() {
        for (call in client.dispatcher.queuedCalls()) {
            call.cancel()
        }
        for (call in client.dispatcher.runningCalls()) {
            call.cancel()
        }
    }

    class TrustAllCerts : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }
}
