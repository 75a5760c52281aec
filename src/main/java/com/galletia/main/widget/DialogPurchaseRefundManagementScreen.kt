/*
 * A side drawer of purchase-return filters: supplier, order number, settle state, returner and a
 * return-time range. The option pickers and date pickers are built on tap with listener objects
 * that are handed the label they belong to. Confirm reads the edit texts, choosejsztId,
 * chooseXSRYID and the two date labels and sends them to the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 采购退货-筛选
 */
class DialogPurchaseRefundManagementScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * The chosen settle state and returner; 0 means no filter on them.
     */
    var choosejsztId = 0
    /**
     * Stays 0 until a returner is picked and returns to 0 on reset; it is sent as staff_id.
     */
    var chooseXSRYID = 0
    val jsztName = arrayListOf("未结算", "已结算")
    // 未结算 goes as 2, since the list pages send 0 as no filter
    val jsztID = arrayListOf(2, 1)
    val xsryName = ArrayList<String>()
    /**
     * Handed to getStaffList together with xsryName in onCreate. A position in the returner picker
     * should select the id at the same position here.
     */
    val xsryID = ArrayList<Int>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_purchase_refund_management_screen
    }

    override fun onCreate() {
        val edtGYS = findViewById<EditText>(R.id.edtGYS) // 供应商
        val edtTCMC = findViewById<EditText>(R.id.edtTCMC) // 单号
        val rrJSZT = findViewById<RelativeLayout>(R.id.rrJSZT) // 结算状态
        val tvJSZT = findViewById<TextView>(R.id.tvJSZT)
        val rrTHR = findViewById<RelativeLayout>(R.id.rrTHR) // 退货人
        val tvTHR = findViewById<TextView>(R.id.tvTHR)
        val tvTHSJL = findViewById<TextView>(R.id.tvTHSJL) // 退货时间
        val tvTHSJR = findViewById<TextView>(R.id.tvTHSJR)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        getStaffList(xsryName, xsryID)

        rrJSZT.singleClick {
            val pvOptions = OptionsPickerBuilder(context, DialogPurchaseRefundManagementScreenJsztOptionsListener(this, tvJSZT))
                .setTitleText("选择结算状态")
                .isDialog(true)
                .build<String>()
            pvOptions.setPicker(jsztName)
            pvOptions.show()
        }
        rrTHR.singleClick {
            val pvOptions = OptionsPickerBuilder(context, DialogPurchaseRefundManagementScreenXsryOptionsListener(this, tvTHR))
                .setTitleText("选择退货人")
                .isDialog(true)
                .build<String>()
            pvOptions.setPicker(xsryName)
            pvOptions.show()
        }
        // Both date labels get the same setup. The flags enable year, month and day only, and each
        // picker is handed the label it was opened from.
        for (tv in listOf(tvTHSJL, tvTHSJR)) {
            tv.singleClick {
                TimePickerBuilder(context, DialogPurchaseRefundManagementScreenTimeListener(this, tv))
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .isDialog(true)
                    .build()
                    .show()
            }
        }
        // Reset only clears the fields; the listener hears nothing until confirm.
        tvReset.singleClick {
            edtGYS.setText("")
            edtTCMC.setText("")
            tvJSZT.text = ""
            tvTHR.text = ""
            tvTHSJL.text = ""
            tvTHSJR.text = ""
            choosejsztId = 0
            chooseXSRYID = 0
        }
        // The time goes as "start - end", " - " when none was picked.
        tvSub.singleClick {
            // Dismissed before the listener runs. order_no comes from edtTCMC, the field marked
            // 单号.
            dismiss()
            listener.editInputFinished(
                edtGYS.text.toString(), edtTCMC.text.toString(), choosejsztId, chooseXSRYID,
                "${tvTHSJL.text} - ${tvTHSJR.text}"
            )
        }
    }

    /**
     * Formats a Date as year-month-day, creating a new SimpleDateFormat on each call with the
     * device's default locale.
     */
    fun getTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(supplier: String, order_no: String, settle_status: Int, staff_id: Int, purchase_time: String)
    }
}

