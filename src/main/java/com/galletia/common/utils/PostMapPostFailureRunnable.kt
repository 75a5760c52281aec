/*
 * Posted by PostMapPostCallback so its IOException reaches onFailure on the handler's thread; a
 * null callback is skipped.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PostMapPostFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
