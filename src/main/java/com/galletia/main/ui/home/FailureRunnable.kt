/*
 * Runnable that passes an IOException to an optional OkHttpCallback's onFailure and does nothing
 * when the callback is null.
 */
package com.galletia.main.ui.home

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class FailureRunnable(private val callback: OkHttpCallback<*>?, private val e: IOException) :
    Runnable {
    override fun run() {
        if (callback != null) {
            callback.onFailure(e)
        }
    }

}
