/*
 * Shows a centred popup that edits a name, a ratio and a type of 1 or 2, prefilled from the
 * constructor values. The two radio buttons keep isChooseType up to date. Confirm sends the texts
 * and the type to the listener, but only when both fields are non-empty, and then closes the
 * popup.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogTiChengAdd(
    context: Context,
    var name: String,
    var bili: String,
    var type: Int,
    val listener: OnEditInputFinishedListener
) : CenterPopupView(context) {
    /**
     * Holds the type that confirm reports; onCreate replaces it with the constructor's type before
     * any click.
     */
    var isChooseType = 1//1 rbtnAJE 选中 2 rbtnAML 选中

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ticheng_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val rbtnAJE = findViewById<RadioButton>(R.id.rbtnAJE)
        val rbtnAML = findViewById<RadioButton>(R.id.rbtnAML)
        val edtName = findViewById<EditText>(R.id.edtName)
        val edtFHBL = findViewById<EditText>(R.id.edtFHBL)

        edtName.setText(name)
        edtFHBL.setText(bili)

        // Any type other than 1 checks rbtnAML, but isChooseType keeps the raw value, so a type of
        // 3 is reported as 3 unless a button is clicked.
        if(type == 1){
            rbtnAJE.isChecked = true
            rbtnAML.isChecked = false
        }else{
            rbtnAJE.isChecked = false
            rbtnAML.isChecked = true
        }
        isChooseType = type

        // Each click unchecks the other button by hand, so only one stays checked.
        rbtnAJE.singleClick {
            isChooseType = 1
            rbtnAML.isChecked = false
        }
        rbtnAML.singleClick {
            isChooseType = 2
            rbtnAJE.isChecked = false
        }
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            // The name is checked first, so with both fields empty only the name prompt shows;
            // text made only of spaces counts as filled.
            if (edtName.text.isEmpty()) {
                ToastUtil.showShort("请输入名称")
            } else if (edtFHBL.text.isEmpty()) {
                ToastUtil.showShort("请输入分红比例")
            } else {
                listener.onEditInputFinished(edtName.text.toString(), edtFHBL.text.toString(),isChooseType)
                dismiss()
            }
        }
    }

    interface OnEditInputFinishedListener {
        fun onEditInputFinished(
            name: String,
            bili: String,
            type: Int,
        )
    }
}
