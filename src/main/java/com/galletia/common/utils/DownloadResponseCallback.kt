/*
 * Streams the body of a finished OkHttp download into destFile and reports to a
 * DownloadFileCallback on OkHttpUtils.handler. A cancelled call is dropped without any report. A
 * transport error, a non-2xx status or an IOException while copying each post the same failure
 * text. Otherwise the body is copied in 2048-byte chunks, with onProgress posted after each chunk
 * and successCallBack after the final flush. The finally block closes both streams and the
 * response on every path that reaches the copy.
 */
package com.galletia.common.utils

import android.util.Log
import com.galletia.common.interfaces.DownloadFileCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadResponseCallback internal constructor(private val callBack: DownloadFileCallback?, private val destFile: File) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends quietly, so the callback gets neither a failure nor a success.
        if (call.isCanceled) return
        Log.e(OkHttpUtils.TAG, e.toString())
        OkHttpUtils.handler.post { callBack?.failedCallBack("下载失败") }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The response is closed here because the finally block below is never reached on this
        // path.
        if (call.isCanceled) {
            response.close()
            return
        }
        val buf = ByteArray(2048)
        var len = 0
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            if (!response.isSuccessful) {
                Log.e(OkHttpUtils.TAG, "code------>" + response.code)
                OkHttpUtils.handler.post { callBack?.failedCallBack("下载失败") }
                return
            }
            // contentLength() is -1 when the size is unknown, so onProgress can get -1 as its
            // total while current keeps growing.
            val total = response.body!!.contentLength()
            Log.e(OkHttpUtils.TAG, "total------>" + total)
            var current: Long = 0
            inputStream = response.body!!.byteStream()
            fileOutputStream = FileOutputStream(destFile)
            len = inputStream.read(buf)
            while (len != -1) {
                //用变量记录当前写到的位置
                current += len.toLong()
                fileOutputStream.write(buf, 0, len)
                Log.e(OkHttpUtils.TAG, "current------>$current")

                OkHttpUtils.handler.post { callBack?.onProgress(total, current) }

                //重新读取
                len = inputStream.read(buf)
            }

            // Success is posted only after every byte is written and flushed, so the callback sees
            // a complete file.
            fileOutputStream.flush()
            //                    通过Handler切换到主线程
            OkHttpUtils.handler.post { callBack?.successCallBack(destFile) }
        } catch (e: IOException) {
            Log.e(OkHttpUtils.TAG, e.toString())
            OkHttpUtils.handler.post { callBack?.failedCallBack("下载失败") }
        } finally {
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                Log.e(OkHttpUtils.TAG, e.toString())
            }
            // The response is closed after the streams, whether the copy succeeded, failed or
            // stopped on a bad status.
            response.close()
        }
    }
}
