/*
 * Shows a side drawer with three free-text filters. Reset blanks all three. Submit shows a toast
 * when all three are blank, then in every case dismisses and passes the three texts to the
 * listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

class DialogSupplierManagementScreen(context: Context, val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {
    var statusList = ArrayList<String>()
    override fun getImplLayoutId() = R.layout.dialog_supplier_management

    interface OnEditInputFinishedListener {
        /**
         * Each argument is that field's text, or an empty string when the field is blank.
         */
        fun editInputFinished(name: String, lxr: String, zyyw: String)
    }

    override fun onCreate() {

        val edtName = findViewById<TextView>(R.id.edtName)
        val edtLXR = findViewById<TextView>(R.id.edtLXR)
        val edtZYYW = findViewById<TextView>(R.id.edtZYYW)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        tvReset.singleClick {
            edtName.text = ""
            edtLXR.text = ""
            edtZYYW.text = ""
        }

        tvSub.singleClick {
            // The toast does not stop the submit; with all fields blank, the listener still
            // receives three empty strings.
            if (edtName.text.isEmpty() && edtLXR.text.isEmpty() && edtZYYW.text.isEmpty()) {
                ToastUtil.showLong("请至少选择一项筛选条件")
            }
            dismiss()
            listener.editInputFinished(if (edtName.text.isEmpty()) "" else edtName.text.toString(), if (edtLXR.text.isEmpty()) "" else edtLXR.text.toString(), if (edtZYYW.text.isEmpty()) "" else edtZYYW.text.toString())

        }
    }

}
