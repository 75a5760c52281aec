/*
 * Shows a centered XPopup dialog for editing one value, with the field prefilled from name.
 * Confirm hands the typed text to the listener, then dismisses the dialog. If the field is empty,
 * a toast appears and nothing is sent. Cancel dismisses the dialog without any callback.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

/** ******************************
 * 类描述：商业险编辑框
 */
class DialogInsuranceSalesBillingZk(
        context: Context,
        var name: String,
        val listener: OnEditInputFinishedListener
) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insurance_sales_billing_syx
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)

        val edtName = findViewById<EditText>(R.id.edtName)

        edtName.setText(name)
        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // The check tests length only, so whitespace counts as input and reaches the listener
            // as typed.
            val yslx = edtName.text
            if (yslx.isEmpty()) {
                ToastUtil.showShort("请输入商业险")
            } else {
                listener.editInputFinished(yslx.toString())
                dismiss()
            }
        }
    }
}
