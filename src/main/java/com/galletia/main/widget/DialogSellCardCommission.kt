/*
 * Centered popup with two EditTexts, filled from name and bili. On confirm it returns itemid
 * together with both edited texts through OnEditInputFinishedListener. Name is checked before
 * bili, so one click shows at most one toast. Cancel dismisses without reporting anything, and
 * itemid is never edited by the dialog.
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
 * 提成比例设置
 */
class DialogSellCardCommission(
    context: Context,
    var itemid: String,
    var name: String,
    var bili: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {

    var isChooseType = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sellcard_commission
    }

    override fun onCreate() {
        val btntv1 = findViewById<TextView>(R.id.tvCancel)
        val btntv2 = findViewById<TextView>(R.id.tvConfirm)
        val edt = findViewById<EditText>(R.id.edtName)
        val edtbili = findViewById<EditText>(R.id.edtFHBL)
        edt.setText(name)
        edtbili.setText(bili)

        btntv1.singleClick {
            dismiss()
        }
        btntv2.singleClick {
            // Each field only has to be non-empty. Neither is trimmed, and bili is not parsed as a
            // number, so any non-empty text passes.
            if (edt.text.isEmpty()) {
                ToastUtil.showShort("请输入名称")
            } else if (edtbili.text.isEmpty()) {
                ToastUtil.showShort("请输入提成比例")
            } else {
                // Arguments go in the order id, name, bili to match the interface, and the
                // listener runs before dismiss.
                listener.editInputFinished(
                    itemid,
                    edt.text.toString(),
                    edtbili.text.toString()
                )
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, name: String, bili: String)
    }

}
