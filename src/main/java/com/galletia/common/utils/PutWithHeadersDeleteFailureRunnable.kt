/*
 * Delivers PutWithHeadersDeleteCallback's IOException to onFailure when OkHttpUtils.handler runs
 * it; a null callback means nothing happens.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PutWithHeadersDeleteFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
