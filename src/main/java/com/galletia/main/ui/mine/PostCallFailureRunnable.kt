/*
 * Wraps an IOException so that, when run, it is handed to the callback's onFailure, doing nothing
 * if the callback is null.
 */
package com.galletia.main.ui.mine

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class PostCallFailureRunnable(
    private val callback: OkHttpCallback<*>?, private val e: IOException,
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }

}
