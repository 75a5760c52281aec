/*
 * Carries the IOException from PostTaggedMapDeleteCallback onto OkHttpUtils.handler and passes it
 * to onFailure; it does nothing when the callback is null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PostTaggedMapDeleteFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
