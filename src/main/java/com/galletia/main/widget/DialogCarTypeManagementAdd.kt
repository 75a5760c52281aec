/*
 * Shows a centred popup for adding or editing a vehicle type made of a name plus min and max
 * values, all kept as strings. onCreate fills the three fields from the constructor values. setMsg
 * can rewrite the same fields later. Confirm needs only a type name, then sends the itemid
 * unchanged with all three texts to the listener and closes the popup.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogCarTypeManagementAdd
/**
 * 构造方法
 * @param context 上下文
 * @param itemid 值
 * @param name 值
 * @param listener 回调
 */
    (context: Context, var itemid: String, var name: String, var min: String, var max: String, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_car_type_management_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtCarType = findViewById<EditText>(R.id.edtCarType)
        val edtCarTypeMin = findViewById<EditText>(R.id.edtCarTypeMin)
        val edtCarTypeMax = findViewById<EditText>(R.id.edtCarTypeMax)
        edtCarType.setText(name)
        // Min and max are shown exactly as given; nothing here parses them as numbers.
        edtCarTypeMin.setText(min)
        edtCarTypeMax.setText(max)
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // Only the type name is required. Min and max may be empty, and no check compares
            // them, so a min above max reaches the listener as typed.
            if (edtCarType.text.isEmpty()) {
                ToastUtil.showShort("请输入车辆类型")
            } else {
                listener.editInputFinished(itemid, edtCarType.text.toString(), edtCarTypeMin.text.toString(), edtCarTypeMax.text.toString())
                dismiss()
            }
        }
    }

    // Writes only to the fields, not to the name, min and max properties, so onCreate always fills
    // the fields from the constructor values rather than from these.
    fun setMsg(name: String, min: String, max: String) {
        val edtCarType = findViewById<EditText>(R.id.edtCarType)
        val edtCarTypeMin = findViewById<EditText>(R.id.edtCarTypeMin)
        val edtCarTypeMax = findViewById<EditText>(R.id.edtCarTypeMax)
        edtCarType.setText(name)
        edtCarTypeMin.setText(min)
        edtCarTypeMax.setText(max)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String?, typeName: String?, min: String?, max: String?)
    }

}
