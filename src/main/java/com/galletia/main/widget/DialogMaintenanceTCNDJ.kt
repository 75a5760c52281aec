/*
 * A centered popup prefilled from name: cancel closes it, and confirm shows a toast for empty text
 * or else passes the text to the listener, then closes.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogMaintenanceTCNDJ(context: Context, var name: String,
                             val listener: OnEditInputFinishedListener) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_tcndj
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edit_name = findViewById<EditText>(R.id.edtName)
        edit_name.setText(name)
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // Only zero-length text is rejected; spaces or non-numeric text are passed on
            // unchanged.
            if (edit_name.text.isEmpty()) {
                ToastUtil.showShort("请输入套餐内单价")
            } else {
                // The callback runs before dismiss, so the listener gets the text while the popup
                // is still showing.
                listener.onEditInputFinished(edit_name.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        //此处定义暴露出去的接口
        fun onEditInputFinished(text: String)
    }
}
