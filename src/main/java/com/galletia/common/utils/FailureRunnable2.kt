/*
 * Runnable that hands its stored IOException to onFailure, and skips the call when the callback is
 * null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

internal class FailureRunnable2<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {

    override fun run() {
        callback?.onFailure(e)
    }
}
