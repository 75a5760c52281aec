/*
 * Runnable that passes a stored IOException to the callback's onFailure, and does nothing when the
 * callback is null.
 */
package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

/**
 * Failure调用
 */
class FailureRunnable(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) :
    Runnable {
    override fun run() {
        callback?.onFailure(e)
    }

}
