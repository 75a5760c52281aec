package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpCallback

internal class UploadSuccessRunnable(
    private val callback: OkHttpCallback?,
    private val o: Any?
) : Runnable {
    /**
     * o is the Gson-parsed body, and a null callback skips delivery.
     */
    override fun run() {
        callback?.onSuccess(o)
    }
}
