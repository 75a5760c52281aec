/*
 * Runs a stored OkHttpCallback's onFailure with the stored IOException when executed, doing
 * nothing if callback is null.
 */
package com.galletia.main.ui.info

import com.galletia.common.interfaces.OkHttpCallback

import java.io.IOException

/**
 * 请求失败，回调错误信息
 *
 */
class CallbackFailureRunnable(private val callback: OkHttpCallback<*>?, private val e: IOException) :
    Runnable {

    override fun run() {
        callback?.onFailure(e)
    }
}
