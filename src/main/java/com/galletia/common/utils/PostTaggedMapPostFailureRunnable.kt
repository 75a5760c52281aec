/*
 * Posted by PostTaggedMapPostCallback; on the handler it passes the IOException to onFailure and
 * skips a null callback.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PostTaggedMapPostFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
