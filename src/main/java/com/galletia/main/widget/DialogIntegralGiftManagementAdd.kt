/*
 * Shows a centered XPopup dialog for a gift's name and points, with both fields prefilled from the
 * constructor. The item id is not shown in the dialog; it is passed through to the result
 * unchanged. Confirm checks the name first, then the points. The first empty field gets a toast
 * and the dialog stays open. Once both fields hold text, the listener receives the id and both
 * texts, and the dialog closes.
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
 * 类描述：礼品新增
 */
class DialogIntegralGiftManagementAdd(
        context: Context,
        var itemid: String,
        var name: String,
        var jifen: String,
        val listener: OnEditInputFinishedListener
) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_integral_gift_management_add
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, name: String, jifen: String)
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)

        val edtName = findViewById<EditText>(R.id.edtName)
        val edtJiFen = findViewById<EditText>(R.id.edtJiFen)

        edtName.setText(name)
        edtJiFen.setText(jifen)
        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            val yslx = edtName.text
            // This local shadows the jifen property, so the value passed to the listener is
            // whatever the field holds now, not the prefilled one.
            val jifen = edtJiFen.text
            when {
                yslx.isEmpty() -> {
                    ToastUtil.showShort("请输入礼品名称")
                }
                jifen.isEmpty() -> {
                    ToastUtil.showShort("请输入礼品所需积分")
                }
                else -> {
                    listener.editInputFinished(itemid,yslx.toString(), jifen.toString())
                    dismiss()
                }
            }
        }
    }
}
