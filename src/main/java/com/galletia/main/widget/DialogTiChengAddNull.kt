/*
 * Shows a centred popup that edits a name and a ratio for the entry given by id, prefilled from
 * the constructor values. Confirm returns the id unchanged with both texts, but only when neither
 * field is empty, and then closes the popup.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogTiChengAddNull(
    context: Context,
    var id: String,
    var name: String,
    var bili: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {
    var isChooseType = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ticheng_add_null
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)
        val edtFHBL = findViewById<EditText>(R.id.edtFHBL)

        edtName.setText(name)
        edtFHBL.setText(bili)

        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // An empty name is reported before an empty ratio, so only one prompt shows per tap;
            // text made only of spaces passes.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入名称")
            } else if (edtFHBL.text.isEmpty()) {
                ToastUtil.showShort("请输入分红比例")
            } else {
                // The listener runs before dismiss, with the id as it was when the popup was
                // built.
                listener.editInputFinished(id,edtName.text.toString(), edtFHBL.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(
            id: String,
            name: String,
            bili: String
        )
    }
}
