/*
 * Shows a centered popup for editing a dividend scheme's name, ratio and one of two types,
 * prefilled from the constructor values. onCreate finds the views, fills both text fields and
 * checks the radio button that matches type. Each radio click unchecks the other button and
 * records its number in isChooseType. Confirm needs both fields to be non-empty, then hands
 * itemid, both texts and the chosen type to the listener and dismisses.
 */
package com.galletia.main.widget

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogDividendSchemeManagementAdd : CenterPopupView {
    var itemid: String
    var name: String
    var bili: String
    var type: Int
    val listener: OnEditInputFinishedListener
    /**
     * Current choice, 1 for rbtnAJE and 2 for rbtnAML; it stays 1 until onCreate copies type into
     * it.
     */
    private var isChooseType = 1

    constructor(context: Context, itemid: String, name: String, bili: String, type: Int,
                listener: OnEditInputFinishedListener) : super(
        context
    ) {
        this.itemid = itemid
        this.name = name
        this.bili = bili
        this.type = type
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dividend_scheme_management_add
    }

    override fun onCreate() {
        val tvCancel = findViewById<View>(R.id.tvCancel) as TextView
        val tvConfirm = findViewById<View>(R.id.tvConfirm) as TextView
        val rbtnAJE = findViewById<View>(R.id.rbtnAJE) as RadioButton
        val rbtnAML = findViewById<View>(R.id.rbtnAML) as RadioButton
        val edtName = findViewById<View>(R.id.edtName) as EditText
        val edtFHBL = findViewById<View>(R.id.edtFHBL) as EditText

        edtName.setText(name)
        edtFHBL.setText(bili)

        // A type other than 1 or 2 is stored as is, and neither branch below checks a button.
        isChooseType = type

        if(type == 1){
            rbtnAJE.isChecked = true
            rbtnAML.isChecked = false
        }else if(type == 2){
            rbtnAJE.isChecked = false
            rbtnAML.isChecked = true
        }

        rbtnAJE.setOnClickListener {
            // 多次防抖点击
            val currentTimeMillis = System.currentTimeMillis()
            // Passes when more than 800 ms have gone by since the time stored on this view (for
            // example 1000 ms after it), or when the view is Checkable.
            if ((currentTimeMillis - rbtnAJE.getLastClickTime()) > 800 || rbtnAJE is Checkable) {
                rbtnAJE.setLastClickTime(currentTimeMillis)
                isChooseType = 1
                // Unchecking the other button by hand keeps one selection that matches
                // isChooseType.
                rbtnAML.isChecked = false
            }
        }
        rbtnAML.setOnClickListener {
            // 多次防抖点击
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - rbtnAML.getLastClickTime()) > 800 || rbtnAML is Checkable) {
                rbtnAML.setLastClickTime(currentTimeMillis)
                isChooseType = 2
                rbtnAJE.isChecked = false
            }
        }

        tvCancel.setOnClickListener {
            // 多次防抖点击
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - tvCancel.getLastClickTime()) > 800 || tvCancel is Checkable) {
                tvCancel.setLastClickTime(currentTimeMillis)
                // Closes without calling the listener, so no values are reported.
                dismiss()
            }
        }

        tvConfirm.setOnClickListener {
            // 多次防抖点击
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - tvConfirm.getLastClickTime()) > 800 || tvConfirm is Checkable) {
                tvConfirm.setLastClickTime(currentTimeMillis)
                // The name is checked before the ratio, so only the first empty field gets a
                // toast.
                if (edtName.text.isEmpty()) {
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u540d\u79f0")
                } else if (edtFHBL.text.isEmpty()) {
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u6bdb\u5229\u5206\u7ea2\u6bd4\u4f8b")
                } else {
                    // Passes the raw text: the ratio is not parsed or range-checked here, and
                    // itemid is returned unchanged.
                    listener.onEditInputFinished(itemid,edtName.text.toString(), edtFHBL.text.toString(),isChooseType())

                    dismiss()
                }
            }
        }
    }

    /**
     * Receives the edited id, name, ratio and the chosen type number.
     */
    interface OnEditInputFinishedListener{
        fun onEditInputFinished(id: String,name : String,bili : String,type:Int)
    }

    fun isChooseType():Int{
        return  isChooseType
    }

    /**
     * Changes only the stored choice, not which button is checked, and a call before onCreate is
     * overwritten there by type.
     */
    fun setChooseType(tp:Int){
        isChooseType = tp
    }
}
