/*
 * A centered popup prefilled from name for a single value: cancel closes it, confirm rejects empty
 * text with a toast or passes the text to the listener and closes, and a text watcher warns after
 * each edit that leaves a number above 100.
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

class DialogMaintenanceZK(context: Context, var name: String,
                          val listener: OnEditInputFinishedListener) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_zk
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edit_name = findViewById<EditText>(R.id.edtName)
        edit_name.setText(name)
        tvCancel.singleClick { dismiss() }
        tvConfirm.singleClick {
            if (edit_name.text.isEmpty()) {
                ToastUtil.showShort("请输入折扣")
            } else {
                listener.editInputFinished(edit_name.text.toString())
                dismiss()
            }
        }
        // The watcher is added after setText, so the prefilled name never triggers the warning;
        // only later edits do.
        edit_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Warn when the discount exceeds 100; partial input such as "." is ignored
                if (s != null && s.isNotEmpty() && s.toString() != "" && (s.toString().toDoubleOrNull() ?: 0.0) > 100) {
                    ToastUtil.showLong("请输入100以内的数字")
                }
            }
        })
    }

    interface OnEditInputFinishedListener {
        //此处定义暴露出去的接口
        fun editInputFinished(name: String)
    }
}
