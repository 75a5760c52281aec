/*
 * A side drawer of purchase filters: supplier, order number, settle state, purchaser and a
 * purchase-time range. Each picker writes its choice both into a label and into the matching id
 * field. Confirm reads the edit texts, both ids and the two date labels and sends them to the
 * listener in one call.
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
 * 采购管理-筛选
 */
class DialogPurchaseManagement(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * The chosen settle state and purchaser; 0 means no filter on them.
     */
    var choosejsztId = 0
    var chooseCGRID = 0
    /**
     * jsztName and jsztID are parallel, so picker position 0 sends 2 and position 1 sends 1.
     */
    private val jsztName = arrayListOf("未结算", "已结算")
    // 未结算 goes as 2, since the list pages send 0 as no filter
    private val jsztID = arrayListOf(2, 1)
    private val cgrName = ArrayList<String>()
    /**
     * Handed to getStaffList together with cgrName in onCreate. The purchaser picker reads the
     * same position from both lists, so they must match in length and order.
     */
    private val cgrID = ArrayList<Int>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_purchase_management_screen
    }

    override fun onCreate() {
        val edtGYS = findViewById<EditText>(R.id.edtGYS) // 供应商
        val edtDH = findViewById<EditText>(R.id.edtDH) // 单号
        val rlJSZT = findViewById<RelativeLayout>(R.id.rlJSZT) // 结算状态
        val tvJSZT = findViewById<TextView>(R.id.tvJSZT)
        val rlCGR = findViewById<RelativeLayout>(R.id.rlCGR) // 采购人
        val tvCGR = findViewById<TextView>(R.id.tvCGR)
        val tvCGSJL = findViewById<TextView>(R.id.tvCGSJL) // 采购时间
        val tvCGSJR = findViewById<TextView>(R.id.tvCGSJR)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // This runs on each create. The purchaser picker reads cgrName only when tapped, so it
        // offers whatever the list holds at that moment.
        getStaffList(cgrName, cgrID)

        rlJSZT.singleClick {
            val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                tvJSZT.text = jsztName[options1]
                choosejsztId = jsztID[options1]
            }).setTitleText("选择结算状态").isDialog(true).build<String>()
            pvOptions.setPicker(jsztName)
            pvOptions.show()
        }
        rlCGR.singleClick {
            val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                if (options1 >= cgrName.size) return@OnOptionsSelectListener
                tvCGR.text = cgrName[options1]
                chooseCGRID = cgrID[options1]
            }).setTitleText("选择采购人").isDialog(true).build<String>()
            pvOptions.setPicker(cgrName)
            pvOptions.show()
        }
        tvCGSJL.pickDateOnClick()
        tvCGSJR.pickDateOnClick()
        // Reset only clears the fields; the listener hears nothing until confirm.
        tvReset.singleClick {
            edtGYS.setText("")
            edtDH.setText("")
            tvJSZT.text = ""
            tvCGR.text = ""
            tvCGSJL.text = ""
            tvCGSJR.text = ""
            choosejsztId = 0
            chooseCGRID = 0
        }
        // The time goes as "start - end", " - " when none was picked.
        tvSub.singleClick {
            // The drawer is dismissed before the listener runs. Both ids go as 0 if nothing was
            // picked or after a reset.
            dismiss()
            listener.editInputFinished(
                edtGYS.text.toString(), edtDH.text.toString(), choosejsztId, chooseCGRID,
                "${tvCGSJL.text} - ${tvCGSJR.text}"
            )
        }
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(supplier: String, order_no: String, settle_status: Int, staff_id: Int, purchase_time: String)
    }
}
