/*
 * Runnable that hands the stored IOException to the callback's onFailure; a null callback makes it
 * a no-op.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class DeleteFailureRunnable<T>(val callback: OkHttpCallback<T>?, val e: IOException) : Runnable {
    override fun run() {
        callback?.let { it.onFailure(e) }
    }

}
