/*
 * Centered popup that shows an edit field prefilled with typeName. Cancel closes it without
 * calling the listener, and confirm sends non-empty text back with the two ids taken at
 * construction.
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
 * 商品分类
 */
class DialogCommodityClassifyTwo constructor(
    context: Context,
    var parentID: String,
    var typePID: String,
    var typeName: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_commodity_classify_management_two
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)
        // The prefill runs once in onCreate, so changing typeName afterwards does not update the
        // field.
        edtName.setText(typeName)

        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Only zero-length text is rejected; a value such as a single space passes.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入子分类")
            } else {
                // parentID and typePID go back unchanged with the new text. The listener runs before the
                // dialog closes, and on empty input the dialog stays open.
                listener.onEditInputFinished(parentID, typePID, edtName.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        /**
         * id receives parentID and pid receives typePID, both as they were passed in.
         */
        fun onEditInputFinished(id: String, pid: String, name: String)
    }

}
