/*
 * When run, hands the stored IOException to the callback's onFailure; a null callback is skipped.
 */
package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback

import java.io.IOException

class FailureRunnable(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
