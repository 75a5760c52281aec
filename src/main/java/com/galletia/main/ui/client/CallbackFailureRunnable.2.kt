/*
 * Stores a failed IO exception and, when run as a Runnable, passes it to the callback's onFailure,
 * doing nothing when the callback is null.
 */
package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class CallbackFailureRunnable(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) :
    Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
