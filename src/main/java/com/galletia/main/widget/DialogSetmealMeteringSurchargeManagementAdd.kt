/*
 * A centered popup with one text field prefilled from name. Confirming non-empty text passes the
 * unchanged itemid and the text to the listener, then closes the popup. Cancel closes it without
 * any callback. Empty input shows a short toast and leaves the popup open so the user can retry.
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
 * Description:套餐计量附加费管理
 */
class DialogSetmealMeteringSurchargeManagementAdd(context: Context, var itemid: String, var name: String, val listener: OnEditInputFinishedListener) :
    CenterPopupView(context) {

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, name: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setmeal_metering_surcharge_management
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)

        edtName.setText(name)


        // 取消
        tvCancel.singleClick {
            dismiss()
        }

        tvConfirm.singleClick {
            // Only a zero-length field is refused; whitespace-only text counts as input and
            // reaches the listener.
            if (edtName.text.isEmpty())
                ToastUtil.showShort("请输入附")
            else {
                listener.editInputFinished(itemid, edtName.text.toString())
                dismiss()
            }
        }
    }
}
