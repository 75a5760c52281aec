package com.galletia.main.ui.mine

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

/**
 * A list of choices shown at an anchor view; the chosen row's index and text go to the callback.
 */
class DialogListUtils private constructor() {

    /** How far the list opens: all rows shown. */
    enum class DirectionStatus { EXPAND_ALL }

    interface OnDialogItemClickCallback {
        fun content(index: Int, itemName: String)
    }

    fun dialogList(context: Context, anchor: View, items: List<String>, direction: DirectionStatus, callback: OnDialogItemClickCallback) {
        XPopup.Builder(context).atView(anchor)
            .asAttachList(items.toTypedArray(), null) { position, text -> callback.content(position, text) }
            .show()
    }

    companion object {
        private val instance by lazy { DialogListUtils() }

        fun getInstence(): DialogListUtils = instance
    }
}
