/*
 * Shows msg through ToastUtil.showShort, passing null on as an empty string.
 */
package com.galletia.common.utils

import com.galletia.common.widgets.ToastUtil

object ToastUtils {
    fun show(msg: String?) {
        ToastUtil.showShort(msg ?: "")
    }
}
