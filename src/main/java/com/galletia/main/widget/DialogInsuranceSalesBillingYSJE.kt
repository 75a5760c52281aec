/*
 * Shows a centered XPopup dialog with one text field, prefilled from name, plus cancel and confirm
 * buttons. Confirm passes the field's text to the listener and closes the dialog. An empty field
 * only shows a toast and leaves the dialog open. Cancel closes the dialog without calling the
 * listener.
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
 * 类描述：交强险编辑框
 */
class DialogInsuranceSalesBillingYSJE(
        context: Context,
        var name: String,
        val listener: OnEditInputFinishedListener
) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insurance_sales_billing_jqx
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
            // Only a zero-length field is rejected, so a single space passes the check and is sent
            // to the listener unchanged.
            val yslx = edtName.text
            if (yslx.isEmpty()) {
                ToastUtil.showShort("请输入交强险")
            } else {
                listener.editInputFinished(yslx.toString())
                dismiss()
            }
        }
    }
}
