/*
 * A one-field popup whose field starts with name. Confirm with any non-empty text reports itemid
 * and the text to the listener and then dismisses. An empty field shows a short toast instead, and
 * cancel dismisses without calling the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogSettlementMethodManagementAdd(context: Context, var itemid: String, var name: String, val listener: OnEditInputFinishedListener) :
    CenterPopupView(context) {

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, name: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_settlement_method_management_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)

        edtName.setText(name)


        // 取消
        tvCancel.singleClick {
            dismiss()
        }

        tvConfirm.singleClick {
            if (edtName.text.isEmpty())
                ToastUtil.showShort("请输入结算方式")
            else {
                // The listener runs before dismiss, so it is called while the popup is still
                // showing; itemid comes back exactly as it was passed in.
                listener.editInputFinished(itemid, edtName.text.toString())
                dismiss()
            }
        }
    }
}
