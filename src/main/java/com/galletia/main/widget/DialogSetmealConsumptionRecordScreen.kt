/*
 * A side drawer of package-consumption filters: customer, package name, order number, cashier and
 * a consumption-time range. The cashier picker sets its label and isChooseSYRYID. Confirm sends
 * every field to the listener, with an empty plate. The class is open, and the refund-record
 * filter extends it with a listener that drops the plate.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

/**
 * 套餐消费记录-筛选
 */
open class DialogSetmealConsumptionRecordScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * The chosen cashier; 0 means no filter on it.
     */
    var isChooseSYRYID = 0
    private val syryName = ArrayList<String>()
    /**
     * Handed to getStaffList together with syryName in onCreate. The cashier picker reads the same
     * position from both lists, so they must match in length and order.
     */
    private val syryID = ArrayList<Int>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setmeal_consumption_record_screen
    }

    override fun onCreate() {
        val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ) // 客户
        val edtTCMC = findViewById<EditText>(R.id.edtTCMC) // 套餐名称
        val edtDH = findViewById<EditText>(R.id.edtDH) // 单号
        val rrSYRY = findViewById<RelativeLayout>(R.id.rrSYRY) // 收银人员
        val tvSYRY = findViewById<TextView>(R.id.tvSYRY)
        val tvKDSJL = findViewById<TextView>(R.id.tvKDSJL) // 消费时间
        val tvKDSJR = findViewById<TextView>(R.id.tvKDSJR)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // This runs on each create. The picker reads syryName only when tapped, so it offers
        // whatever the list holds at that moment.
        getStaffList(syryName, syryID)

        rrSYRY.singleClick {
            val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                if (options1 >= syryName.size) return@OnOptionsSelectListener
                tvSYRY.text = syryName[options1]
                isChooseSYRYID = syryID[options1]
            }).setTitleText("选择收银人员").isDialog(true).build<String>()
            pvOptions.setPicker(syryName)
            pvOptions.show()
        }
        tvKDSJL.pickDateOnClick()
        tvKDSJR.pickDateOnClick()
        // Reset only clears the fields; the listener hears nothing until confirm.
        tvReset.singleClick {
            edtKHTJ.setText("")
            edtTCMC.setText("")
            edtDH.setText("")
            tvSYRY.text = ""
            tvKDSJL.text = ""
            tvKDSJR.text = ""
            isChooseSYRYID = 0
        }
        // The layout has no plate field, so plate_no goes empty; the time goes as "start - end".
        tvSub.singleClick {
            // Dismissed before the listener runs. isChooseSYRYID goes as 0 when no cashier was
            // picked or after a reset.
            dismiss()
            listener.onEditInputFinished(
                edtKHTJ.text.toString(), "", edtTCMC.text.toString(), edtDH.text.toString(), isChooseSYRYID,
                "${tvKDSJL.text} - ${tvKDSJR.text}"
            )
        }
    }

    interface OnEditInputFinishedListener {
        fun onEditInputFinished(customer: String, plate_no: String, combo_name: String, order_no: String, cashier_id: Int, create_time: String)
    }
}
