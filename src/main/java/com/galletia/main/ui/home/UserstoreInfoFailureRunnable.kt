/*
 * Delivers a stored IOException to the callback's onFailure when run; a null callback does
 * nothing.
 */
package com.galletia.main.ui.home

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class UserstoreInfoFailureRunnable(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
