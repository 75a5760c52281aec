/*
 * Posted on OkHttpUtils.handler to call onFailure with the captured IOException, if the callback
 * exists.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

internal class GetMapPostFailureRunnable<T>(private val callback: OkHttpCallback<T>?, private val e: IOException) : Runnable {

    override fun run() {
        callback?.onFailure(e)
    }
}
