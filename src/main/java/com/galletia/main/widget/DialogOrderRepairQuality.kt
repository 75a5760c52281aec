/*
 * Centered popup for confirming repair quality: two radio buttons pick pass or fail, a note is
 * required, and confirm passes the status code and the note to the listener before closing.
 */
package com.galletia.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R

/**
 * 类:    订单报修主页-更多-确认报修质量
 */
@SuppressLint("ViewConstructor")
class DialogOrderRepairQuality(context: Context,val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    interface OnEditInputFinishedListener{
        fun editInputFinished(status: Int,note: String)
    }
    /**
     * This is the status code sent to the listener: 1 for rbtnHG and 2 for rbtnBHG. It starts at
     * 1, so confirming without touching either button reports 1.
     */
    var status=1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_repair_qualty
    }
    override fun onCreate() {
        val rbtnHG: RadioButton = findViewById(R.id.rbtnHG)
        val rbtnBHG: RadioButton = findViewById(R.id.rbtnBHG)
        val edtBZ: EditText = findViewById(R.id.edtBZ)
        val tvQX: TextView = findViewById(R.id.tvQX)
        val tvQD: TextView = findViewById(R.id.tvQD)

        // Each handler sets both check states itself, so exactly one button stays checked and
        // status matches it.
        rbtnHG.setOnClickListener {
            rbtnBHG.isChecked=false
            rbtnHG.isChecked=true
            status=1
        }
        rbtnBHG.setOnClickListener {
            rbtnBHG.isChecked=true
            rbtnHG.isChecked=false
            status=2
        }

        tvQX.singleClick {//取消
            dismiss()
        }
        tvQD.singleClick {//确定
            // An empty note shows a toast and returns early. The dialog stays open and the
            // listener is not called.
            if (edtBZ.text.toString()==""||edtBZ.text.isEmpty()){
                ToastUtil.showLong("请输入备注")
                return@singleClick
            }
            listener.editInputFinished(status,edtBZ.text.toString())
            dismiss()
        }
    }
}
