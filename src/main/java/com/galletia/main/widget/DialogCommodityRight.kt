/*
 * Centered popup with an empty edit field. Cancel closes it without calling the listener, and
 * confirm passes the entered text to the listener and then closes it.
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
 * 商品批量设定
 */
class DialogCommodityRight constructor(
    context: Context,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_commodity_right
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)

        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Only zero-length text is caught here, and whitespace passes. On empty text the toast
            // shows while the popup stays open.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入批量设定")
            } else {
                // The listener receives the text before dismiss runs.
                listener.editInputFinished(edtName.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }

}
