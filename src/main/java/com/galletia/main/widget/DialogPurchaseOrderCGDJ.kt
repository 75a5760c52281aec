/*
 * Centered popup for entering a purchase unit price: the field starts with the name argument, and
 * confirm hands the entered text to the listener as an unparsed string and then closes.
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
 * 类:    采购单-采购单价
 */
@SuppressLint("ViewConstructor")
class DialogPurchaseOrderCGDJ(context: Context,var name: String,val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    interface OnEditInputFinishedListener{
        fun editInputFinished(name: String)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_purchase_order_cgdj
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
            // An empty field shows a toast and keeps the popup open. Any non-empty text, numeric
            // or not, is passed on unchanged.
            if (edtName.text.isEmpty()){
                ToastUtil.showShort("请输入采购单价")
            }else{
                // The listener runs before dismiss, so it receives the text while the popup is
                // still showing.
                listener.editInputFinished(edtName.text.toString())
                dismiss()
            }
        }
    }

}
