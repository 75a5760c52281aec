/*
 * Runnable that passes a stored IOException to the callback's onFailure, and does nothing when the
 * callback is null.
 */
package com.galletia.main.ui.home

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class UserInfoFailureRunnable(private val callback: OkHttpCallback<*>?, private val e: IOException) :
    Runnable {
    public override fun run() {
        if (callback != null) {
            callback.onFailure(e)
        }
    }

}
