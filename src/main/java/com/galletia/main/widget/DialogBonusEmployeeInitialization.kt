package com.galletia.main.widget

import android.content.Context

/**
 * 员工分成设置: the adviser, level and source pickers of DialogClientManagementPlwh, opened from the
 * bonus-employee screen under title (its layout has no title view).
 */
class DialogBonusEmployeeInitialization(context: Context, val title: String, listener: OnEditInputFinishedListener) :
    DialogClientManagementPlwh(context, listener) {
    interface OnEditInputFinishedListener : DialogClientManagementPlwh.OnEditInputFinishedListener
}
