/*
 * Passes PostTaggedMapGetCallback's IOException to onFailure when OkHttpUtils.handler runs it; a
 * null callback makes it a no-op.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PostTaggedMapGetFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
