/*
 * Centered popup that shows one EditText filled with name and returns the typed text through
 * OnEditInputFinishedListener when confirm is clicked. Cancel only dismisses. Confirm calls the
 * listener first and then dismisses; an empty field shows a short toast instead.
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
 * 采购数量输入
 */
class DialogPurchaseOrderCGSL(
    context: Context,
    var name: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        // The layout must contain tvCancel, tvConfirm and edtName, because onCreate looks up all
        // three by id.
        return R.layout.dialog_maintenance_sl
    }

    override fun onCreate() {
        val btntv1 = findViewById<TextView>(R.id.tvCancel)
        val btntv2 = findViewById<TextView>(R.id.tvConfirm)
        val edt = findViewById<EditText>(R.id.edtName)
        edt.setText(name)
        btntv1.singleClick() {
            dismiss()
        }
        btntv2.singleClick() {
            // Only empty text is rejected; any other text, including spaces or letters, reaches
            // the listener as typed.
            if (edt.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入采购数量")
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
