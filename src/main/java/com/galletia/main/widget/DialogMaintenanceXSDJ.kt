/*
 * A centered popup prefilled from name, where cancel closes it and confirm rejects empty text with
 * a toast or else passes the raw text to the listener's editInputFinished and closes.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogMaintenanceXSDJ(context: Context, var name: String,
                            val listener: OnEditInputFinishedListener) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_xsdj
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edit_name = findViewById<EditText>(R.id.edtName)
        edit_name.setText(name)
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            if (edit_name.text.isEmpty()) {
                ToastUtil.showShort("请输入销售单价")
            } else {
                listener.editInputFinished(edit_name.text.toString())
                dismiss()
            }
        }
    }

    /**
     * This nested interface is separate from the same-named ones in the other maintenance dialogs,
     * so a caller must implement this one, whose method is editInputFinished rather than
     * onEditInputFinished.
     */
    interface OnEditInputFinishedListener {
        //此处定义暴露出去的接口
        fun editInputFinished(name: String)
    }
}
