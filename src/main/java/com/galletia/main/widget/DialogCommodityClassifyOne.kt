/*
 * Centered dialog for adding or editing a first-level category name. The field starts with the
 * given name, and confirm passes itemid unchanged together with the entered text to the listener.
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
 * 添加/编辑分类一级弹窗
 */
class DialogCommodityClassifyOne(context: Context, var itemid: String,var name: String,val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_commodity_classify_management_one
    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)
        // An empty name leaves the field blank, as when adding a new category.
        edtName.setText(name)
        tvCancel.singleClick {
            dismiss()
        }
        tvConfirm.singleClick {
            // Only an empty field is refused with a toast, and the dialog stays open; text made
            // only of spaces still passes.
            if (edtName.text.isEmpty()){
                ToastUtil.showShort("请输入一级分类")
            }else{
                listener.editInputFinished(itemid,edtName.text.toString())
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id :String,name: String)

    }
}
