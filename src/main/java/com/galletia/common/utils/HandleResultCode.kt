/*
 * Passes a numeric result code and message to onError, and code 505 also posts a sticky
 * login-expired event, even when there is no callback.
 */
package com.galletia.common.utils

import com.galletia.common.base.MsgEvent
import com.galletia.common.interfaces.OkHttpCallback
import org.greenrobot.eventbus.EventBus

internal fun <T> handleResultCode(callback: OkHttpCallback<T>?, codeStr: String, msg: String) {
    callback?.run {
        // If codeStr is not a valid number, toInt throws NumberFormatException.
        onError(codeStr.toInt(), msg)
    }
    if (codeStr.toInt() == 505)
        EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_LOGIN_EXPIRED))
}
