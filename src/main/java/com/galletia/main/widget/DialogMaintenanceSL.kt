/*
 * A centered popup with one text field prefilled from name: cancel only closes it, and confirm
 * shows a short toast when the field is empty or else passes the text to the listener and closes.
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
 * name is read only in onCreate, so assigning it after that does not change what the field shows.
 */
class DialogMaintenanceSL(
    context: Context, var name: String,
    val listener: OnEditInputFinishedListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_sl
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edit_name = findViewById<EditText>(R.id.edtName)
        edit_name.setText(name)
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // isEmpty checks length only, so text of just spaces passes this check and reaches the
            // listener unchanged.
            if (edit_name.text.isEmpty()) {
                ToastUtil.showShort("请输入数量")
            } else {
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
