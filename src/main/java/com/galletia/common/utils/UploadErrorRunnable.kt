/*
 * Passes a server error code and message to onError, then toasts the message, which happens even
 * with a null callback.
 */
package com.galletia.common.utils

import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.interfaces.OkHttpCallback

internal class UploadErrorRunnable<T>(
    private val callback: OkHttpCallback<T>?,
    private val code: Int,
    private val msg: String
) : Runnable {

    override fun run() {
        callback?.onError(code, msg)
        ToastUtils.showShort(msg)
    }
}
