/*
 * Calls onFailure with its IOException when executed, and the safe call skips this when the
 * callback is null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

internal class GetMapPutFailureRunnable<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {

    override fun run() {
        callback?.onFailure(e)
    }
}
