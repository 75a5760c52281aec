package com.galletia.common.interfaces

import java.io.File

/**
 * Progress and result of OkHttpUtils.downLoadFile, delivered on the main thread.
 */
interface DownloadFileCallback {
    fun successCallBack(file: File)

    fun failedCallBack(msg: String)

    fun onProgress(total: Long, current: Long)
}
