/*
 * Shows a centered dialog with one insured-amount field filled in from name. Confirm rejects an
 * empty field with a toast. Otherwise it passes the text to the listener and closes.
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
 * 保险商-销售开票 保额
 */
class DialogInsuranceSalesBillingBE(context: Context, var name: String, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insurance_sales_billing_be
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
            // Any non-empty text is accepted and handed on unchanged as a string. The dialog stays
            // open while the field is empty.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入保额")
            } else {
                listener.editInputFinished(edtName.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }

}
