/*
 * Runnable that passes the stored IOException to OkHttpCallback.onFailure when run, and does
 * nothing if the callback is null.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class RequestParamsAddDeleteFailureRunnable<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {

    override fun run() {
        if (callback != null) {
            callback.onFailure(e)
        }
    }
}
