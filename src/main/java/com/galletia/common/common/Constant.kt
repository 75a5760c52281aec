package com.galletia.common.common

import com.galletia.common.base.MsgEvent

object Constant {
    /** Codes of the MsgEvents that screens post to each other. */
    object CallBackCode {
        /** The purchase return order's pages send their forms (MsgEvent.CODE_CGKDTH_SAVE). */
        const val CALLBACK_EVENT_PAY_INFO_SAVE = MsgEvent.CODE_CGKDTH_SAVE
    }
}
