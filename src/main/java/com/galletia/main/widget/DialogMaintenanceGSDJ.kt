/*
 * Shows a centered popup for entering the work-hour unit price, prefilled with name. Confirm
 * passes the raw text to the listener and then dismisses; Cancel dismisses with no callback.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

/**
 * 工时单价
 */
class DialogMaintenanceGSDJ(context: Context, var name: String, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_gsdj
    }

    override fun onCreate() {

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        var edtMsg = findViewById<EditText>(R.id.edtName)
        edtMsg.setText(name)
        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // An empty field keeps the popup open and shows a prompt; any other text, even "abc"
            // or a lone space, is passed on as typed, since nothing parses it here.
            if (edtMsg.text.isEmpty()) {
                ToastUtil.showShort("请输入工时单价")
            } else {
                listener.editInputFinished(edtMsg.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }

}
