/*
 * Centered popup with a single EditText filled with name that returns the edited text through
 * OnEditInputFinishedListener on confirm. Cancel dismisses without a callback. Confirm is refused
 * with a short toast while the field is empty; otherwise the listener runs before dismiss.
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
 * 退货单价输入
 */
class DialogPurchaseOrderTHDJ(
    context: Context,
    var name: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        // onCreate expects tvCancel, tvConfirm and edtName inside this layout.
        return R.layout.dialog_purchase_order_thdj
    }

    override fun onCreate() {
        val btntv1 = findViewById<TextView>(R.id.tvCancel)
        val btntv2 = findViewById<TextView>(R.id.tvConfirm)
        val edt = findViewById<EditText>(R.id.edtName)
        edt.setText(name)
        btntv1.singleClick {
            dismiss()
        }
        btntv2.singleClick {
            // There is no trimming or number check here, so "abc" or " " is passed on unchanged.
            if (edt.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入退货单价")
            } else {
                listener.editInputFinished(edt.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }
}
