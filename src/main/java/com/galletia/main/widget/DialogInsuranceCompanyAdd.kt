/*
 * Shows a centered dialog for adding or editing a vehicle type with a minimum and a maximum,
 * filled in from the constructor values. Confirm refuses an empty type name with a toast.
 * Otherwise it passes itemid and the three texts to the listener and closes. Cancel only closes.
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
 * 保险公司-新增车型
 */
class DialogInsuranceCompanyAdd(
    context: Context,
    var itemid: String,
    var name: String, var min: String, var max: String,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insurance_company_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtCarType = findViewById<EditText>(R.id.edtCarType)
        val edtCarTypeMin = findViewById<EditText>(R.id.edtCarTypeMin)
        val edtCarTypeMax = findViewById<EditText>(R.id.edtCarTypeMax)
        // The constructor values fill the fields only here. Later edits live in the fields, not in
        // these properties.
        edtCarType.setText(name)
        edtCarTypeMin.setText(min)
        edtCarTypeMax.setText(max)

        tvCancel.singleClick {
            dismiss()
        }

        tvConfirm.singleClick {
            // Only the type name is required. Min and max are passed on as typed, even when empty.
            if (edtCarType.text.isEmpty()) {
                ToastUtil.showShort("请输入车辆类型")
            } else {
                listener.editInputFinished(
                    itemid, edtCarType.text.toString(),
                    edtCarTypeMin.text.toString(),
                    edtCarTypeMax.text.toString()
                )
                dismiss()
            }
        }
    }


    /**
     * Refills the three fields after the dialog has been created. It does not update the name, min
     * and max properties, which are read only in onCreate.
     */
    fun setMsg(name: String, min: String, max: String) {
        val edtCarType = findViewById<EditText>(R.id.edtCarType)
        val edtCarTypeMin = findViewById<EditText>(R.id.edtCarTypeMin)
        val edtCarTypeMax = findViewById<EditText>(R.id.edtCarTypeMax)
        edtCarType.setText(name)
        edtCarTypeMin.setText(min)
        edtCarTypeMax.setText(max)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, typeName: String, min: String, max: String)
    }

}
