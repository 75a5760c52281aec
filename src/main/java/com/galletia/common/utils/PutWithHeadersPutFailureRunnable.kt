/*
 * Delivers an IOException to the callback's onFailure when run, and does nothing if callback is
 * null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PutWithHeadersPutFailureRunnable<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
