/*
 * Hands a stored IOException to the callback's onFailure when run, doing nothing if the callback
 * is null.
 */
package com.galletia.main.ui.mine

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class RewardRecordFailureRunnable(private val callback: OkHttpCallback<*>?, private val e: IOException) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
