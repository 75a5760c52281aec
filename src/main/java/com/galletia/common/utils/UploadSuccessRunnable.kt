/*
 * Passes the parsed result to onSuccess when run, and is skipped if callback is null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback

internal class UploadSuccessRunnable<T>(
    private val callback: OkHttpCallback<T>?,
    private val o: T
) : Runnable {
    override fun run() {
        callback?.onSuccess(o)
    }
}
