/*
 * Asks for a card number and passes the typed text to the listener on confirm. It reuses the 工时
 * layout, giving its single edit field a new hint.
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
 * 会员卡/服务卡: asks for the card number, on the layout of the 工时 dialog
 */
class DialogMaintenanceSCKK(context: Context, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_gs
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        // In this layout the name field serves as the card-number field.
        val edtMsg = findViewById<EditText>(R.id.edtName)
        edtMsg.hint = "请输入卡号"
        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Only a completely empty field is refused; a field of spaces passes and is handed on
            // as typed.
            if (edtMsg.text.isEmpty()) {
                ToastUtil.showShort("请输入卡号")
            } else {
                listener.onInputFinished(edtMsg.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun onInputFinished(input: String)
    }
}
