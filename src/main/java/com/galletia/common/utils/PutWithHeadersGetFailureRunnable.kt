/*
 * Posted by PutWithHeadersGetCallback; running it calls onFailure with the stored IOException, or
 * does nothing when the callback is null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PutWithHeadersGetFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
