/*
 * Shows a centered popup for entering an adjustment amount for one item. edtTZQ is prefilled from
 * tiaozhengqian, and edtTZH shows edtTZQ plus edtTZJE, recomputed on every edit of edtTZJE.
 * Confirm passes itemid and the edtTZH text to the listener, then dismisses.
 */
package com.galletia.main.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import java.math.BigDecimal

class DialogShopkeeperManagementAdd(context: Context, var itemid: String, var tiaozhengqian: String, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_shopkeeper_management_add


    interface OnEditInputFinishedListener {
        /**
         * Called on confirm with the constructor's itemid and the sum text exactly as shown in
         * edtTZH.
         */
        fun editInputFinished(id: String, tiaozhenghou: String)
    }

    override fun onCreate() {

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtTZQ = findViewById<EditText>(R.id.edtTZQ)
        val edtTZJE = findViewById<EditText>(R.id.edtTZJE)
        val edtTZH = findViewById<EditText>(R.id.edtTZH)


        edtTZQ.setText(tiaozhengqian)

        // Keeps the adjusted total in sync with the entered adjustment amount
        edtTZJE.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An emptied field is reset to "0", which runs this callback once more with "0";
                // both passes then write the same sum.
                if (s == null || s.toString().isEmpty()) edtTZJE.setText("0")
                // Text that does not parse as a number counts as zero: "100" plus "-20.5" gives
                // "79.5", and "100" plus "-" gives "100". toPlainString keeps very large or small
                // results out of exponent form.
                edtTZH.setText((edtTZQ.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO).add(edtTZJE.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO).toPlainString())

            }

        })

        tvCancel.singleClick {
            dismiss()
        }

        tvConfirm.singleClick {
            if (edtTZJE.text.isEmpty()) {
                ToastUtil.showShort("请输入调整金额")
            } else {
                listener.editInputFinished(itemid, edtTZH.text.toString())
                dismiss()
            }
        }
    }
}
