package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

/**
 * Hands PostMapGetCallback's error to onFailure; a null callback does nothing.
 */
class PostMapGetFailureRunnable<T>(
        private val callback: OkHttpCallback<T>?,
        private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
