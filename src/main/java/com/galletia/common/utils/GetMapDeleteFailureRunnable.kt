/*
 * When posted and run, it forwards its IOException to onFailure, or does nothing when no callback
 * was given.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

internal class GetMapDeleteFailureRunnable<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {

    override fun run() {
        callback?.onFailure(e)
    }
}
