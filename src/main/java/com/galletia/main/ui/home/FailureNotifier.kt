/*
 * Runnable that hands a stored IOException to an optional callback's onFailure, doing nothing when
 * the callback is null.
 */
package com.galletia.main.ui.home

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.main.bean.OrderManagementListBean
import java.io.IOException

class FailureNotifier(
    private val callback: OkHttpCallback<OrderManagementListBean>?,
    private val e: IOException
) : Runnable {
    override fun run() {
        callback?.onFailure(e)
    }
}
