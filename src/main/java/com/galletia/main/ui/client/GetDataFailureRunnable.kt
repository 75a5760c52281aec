/*
 * Delivers a stored IOException to the callback's onFailure when run, and does nothing when the
 * callback is null.
 */
package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback

import java.io.IOException

class GetDataFailureRunnable(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
