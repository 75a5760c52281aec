/*
 * Centered popup that edits a group name: the field starts with name and cancel closes it. Confirm
 * sends itemid unchanged plus the non-empty text to the listener, then closes.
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
 * 施工分组
 */
class DialogConstructionGroupManagementAdd constructor(
    context: Context,
    var itemid: String,
    var name: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_construction_group_management_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtCarType = findViewById<EditText>(R.id.edtCarType)
        edtCarType.setText(name)

        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Zero-length text shows a toast and keeps the popup open; whitespace-only text is
            // accepted.
            if (edtCarType.text.isEmpty()) {
                ToastUtil.showShort("请输入分组姓名")
            } else {
                listener.editInputFinished(itemid, edtCarType.text.toString())
                dismiss()
            }
        }
    }

    /**
     * 设置分组名称（min、max 未使用）
     */
    fun setMsg(name: String, min: String, max: String) {
        // Sets only the field text; the name property keeps its constructed value, and the user
        // can still edit the text before confirm.
        findViewById<EditText>(R.id.edtCarType).setText(name)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, name: String)
    }


}
