package com.galletia.main.ui.info

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.main.bean.CommissionRecordListBean
import java.io.IOException

// Reports a failed request to the callback, if there is one.
class RequestFailureRunnable(
    private val callback: OkHttpCallback<CommissionRecordListBean>?,
    private val e: IOException
) : Runnable {
    /**
     * Does nothing without a callback; onFailure runs on whichever thread executes this.
     */
    override fun run() {
        callback?.onFailure(e)
    }
}
