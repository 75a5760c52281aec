/*
 * Runs PostTaggedMapPutCallback's failure on OkHttpUtils.handler by calling onFailure with the
 * saved IOException; with a null callback it does nothing.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PostTaggedMapPutFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
