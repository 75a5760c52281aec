/*
 * Centered popup for entering a whole number no greater than num, with the field starting as name.
 * A TextWatcher shows a warning while typing. The confirm click repeats the check, and only that
 * check decides whether OnEditInputFinishedListener runs and the dialog closes. The typing warning
 * never blocks input.
 */
package com.galletia.main.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

/**
 * 采购订单退货
 */
class DialogPurchaseOrderTHSL(
    context: Context,
    var name: String,
    var num: Int,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_purchase_order_thsl
    }

    override fun onCreate() {
        val btntv1 = findViewById<TextView>(R.id.tvCancel)
        val btntv2 = findViewById<TextView>(R.id.tvConfirm)
        val edt = findViewById<EditText>(R.id.edtName)
        edt.setText(name)
        // beforeTextChanged and onTextChanged are left empty, so the check runs only in
        // afterTextChanged, once per edit.
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(edt: Editable?) {
                // An empty field is skipped, so clearing the text shows no warning.
                if (edt.toString().isNotEmpty()) {
                    // Parsed as a whole Int; text that is not a valid Int is not warned about
                    // here.
                    if (edt != null && (edt.toString().toIntOrNull() ?: Int.MIN_VALUE) > num) {
                        // With num = 5, typing 7 shows this long toast, and it shows again on each
                        // later edit while the value stays above 5.
                        ToastUtil.showLong("退货数量超出额定数量，请重新输入")
                    }
                }
            }
        })
        btntv1.singleClick {
            dismiss()
        }
        btntv2.singleClick {
            if (edt.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入退货数量")
            } else {
                // Text that does not parse falls back to Int.MAX_VALUE and fails the cap. With num
                // = 5, "abc" and "6" are rejected and "5" is accepted.
                if ((edt.text.toString().toIntOrNull() ?: Int.MAX_VALUE) > num) {
                    ToastUtil.showShort("输入退货数量有误，请重新输入")
                } else {
                    // The listener gets the original string, not the parsed Int.
                    listener.editInputFinished(edt.text.toString())
                    dismiss()
                }

            }
        }

    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String)
    }
}
