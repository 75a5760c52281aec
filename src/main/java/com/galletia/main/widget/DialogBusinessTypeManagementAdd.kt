/*
 * Shows a centred popup for entering or editing one name. The caller passes an itemid and a
 * starting name, and the name is filled into the text field when the popup is created. On confirm,
 * the listener gets the itemid back unchanged together with the edited text, and then the popup
 * closes.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogBusinessTypeManagementAdd
/**
 * 构造方法
 * @param context 上下文
 * @param itemid 值
 * @param name 值
 * @param listener 回调
 */
    (context: Context, var itemid: String, var name: String, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String?, name: String?)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_business_type_management_add
    }

    override fun onCreate() {
        val tvCancel = this.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = this.findViewById<TextView>(R.id.tvConfirm)
        val edtName = this.findViewById<EditText>(R.id.edtName)
        // Editing starts from the name given to the constructor, so an empty string opens a blank
        // field for adding.
        edtName.setText(name)
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // Only a fully empty field is refused, so a name made only of spaces is still passed
            // on.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入")
            } else {
                // itemid is passed through untouched, so the caller can tell which entry this
                // result belongs to.
                listener.editInputFinished(itemid, edtName.text.toString())
                dismiss()
            }
        }
    }

}
