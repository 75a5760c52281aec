/*
 * A Runnable posted by RequestParamsPostCallback that hands the stored IOException to the
 * callback's onFailure.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class RequestParamsPostFailureRunnable<T>(
    private val callback: OkHttpCallback<T>?,
    private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
