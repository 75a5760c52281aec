package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

/**
 * Sends the saved error to onFailure; a null callback is skipped.
 */
class PutCallbackTracedFailureRunnable(
        private val callback: OkHttpCallback?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
