/*
 * Shows a centred popup with one field prefilled from name. Confirm passes the edited text to the
 * listener and closes the popup; an empty field shows a prompt and keeps it open.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogUserInfoName(
    context: Context,
    var name: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_info_name
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)

        edtName.setText(name)


        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // isEmpty rejects only zero-length text, so a name made only of spaces is accepted.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入姓名")
            } else {
                // Called before dismiss, with the raw field text and no trimming.
                listener.editInputFinished(edtName.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(
            name: String
        )
    }
}
