/*
 * Hands result.element, read only when run() is called, and OkHttpUtils.cookie to the optional
 * callback's onSuccess.
 */
package com.galletia.common.utils

import com.galletia.common.interfaces.OkHttpJiaoBenHtmlCallback
import kotlin.jvm.internal.Ref

class HandleResultJiaoBenHtmlTask(
    private val callback: OkHttpJiaoBenHtmlCallback?,
    private val result: Ref.ObjectRef<Any?>
) {
    fun run() {
        callback?.onSuccess(result.element, OkHttpUtils.cookie)
    }
}
