/*
 * Runnable that passes its stored IOException to the callback's onFailure when run, and does
 * nothing if the callback is null.
 */
package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

internal class FailureRunnable(private val callback: OkHttpCallback<*>?, private val e: IOException) : Runnable {
    override fun run() {
        if (callback != null) {
            callback.onFailure(e)
        }
    }
}
