/*
 * When run, hands the stored IOException to the callback's onFailure; a null callback makes the
 * run do nothing.
 */
package com.galletia.main.ui.info

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

class CallbackFailureRunnable(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) : Runnable{
    override fun run() {
        if(callback != null){
            callback.onFailure(e)
        }
    }
}
