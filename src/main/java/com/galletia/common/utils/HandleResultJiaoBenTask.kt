/*
 * Passes the stored value and the current OkHttpUtils.cookie to the callback's onSuccess; a null
 * callback does nothing.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpJiaoBenCallback

class HandleResultJiaoBenTask(
    private val callback: OkHttpJiaoBenCallback?,
    private val any: Any?
) {
    fun run() {
        callback?.onSuccess(any, OkHttpUtils.cookie)
    }
}
