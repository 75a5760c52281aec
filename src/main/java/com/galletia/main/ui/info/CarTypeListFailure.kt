/*
 * Runnable that, when run, passes the captured IOException to the callback's onFailure, or does
 * nothing without a callback.
 */
package com.galletia.main.ui.info

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class CarTypeListFailure(private val callback: OkHttpCallback<*>?, private val e: IOException) :
    Runnable {

    override fun run() {
        if (callback != null) {
            callback.onFailure(e)
        }
    }

}
