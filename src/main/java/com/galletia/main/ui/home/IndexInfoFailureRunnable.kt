/*
 * Holds an OkHttp callback and an IOException, and passes the exception to onFailure when run.
 */
package com.galletia.main.ui.home

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class IndexInfoFailureRunnable(private val callback: OkHttpCallback<*>?, private val e: IOException) : Runnable {

    override fun run() {
        callback?.onFailure(e)
    }
}
