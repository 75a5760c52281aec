/*
 * Runnable that reports an IOException as onFailure to an optional OkHttpCallback.
 */
package com.galletia.main.ui.mine

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class CouponRecordCallbackRunnable<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
