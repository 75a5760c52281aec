/*
 * Centered popup for entering a second-level project category name: the field starts with the
 * given name, and a non-empty confirm returns itemid unchanged, together with the edited text, to
 * the listener and then closes.
 */
package com.galletia.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

/**
 * 类:    二级项目分类管理-新增
 */
@SuppressLint("ViewConstructor")
class DialogProjectClassifyManagementAdd(context: Context,var itemid: String,var name: String,val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    interface OnEditInputFinishedListener{
        fun editInputFinished(id: String, name: String)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_project_classify_management_add
    }
    override fun onCreate() {
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val tvConfirm: TextView = findViewById(R.id.tvConfirm)
        val edtName: EditText = findViewById(R.id.edtName)
        edtName.setText(name)

        tvCancel.singleClick {//取消
            dismiss()
        }
        tvConfirm.singleClick {//确定
            // Empty text only shows a toast, and the popup stays open so the user can correct it.
            // A name made only of spaces is not empty and is accepted.
            if (edtName.text.isEmpty()){
               ToastUtil.showShort("请输入分类名称")
            }else{
                listener.editInputFinished(itemid,edtName.text.toString())
                dismiss()
            }
        }
    }

}
