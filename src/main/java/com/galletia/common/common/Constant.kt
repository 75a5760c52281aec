package com.galletia.common.common

object Constant {
    /** Codes of the MsgEvents that screens post to each other (261: the pages send their form). */
    object CallBackCode {
        const val CALLBACK_EVENT_PAY_INFO_SAVE = 261
    }
}
