/*
 * Runnable that, when run, passes the IOException it was built with to the callback's onFailure,
 * and does nothing if the callback is null.
 */
package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback

import java.io.IOException

class CallbackFailureRunnable constructor(callback: OkHttpCallback<*>?, e: IOException) : Runnable {
    private val e: IOException
    private val callback: OkHttpCallback<*>?
    override fun run() {
        if (null != callback) callback.onFailure(e)
    }

    init {
        this.callback = callback
        this.e = e
    }
}
