/*
 * A side drawer of package-sale filters: order number, customer, package name, seller and a
 * sale-time range. The seller picker stores its choice in a label and in isChooseXSRYID. Confirm
 * sends the texts, the two date labels as separate values, and the seller id to the listener.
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
 * 套餐交易记录-筛选
 */
class DialogSetmealTransactionRecordScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * The chosen seller; 0 means no filter on it.
     */
    var isChooseXSRYID = 0
    private val xsryName = ArrayList<String>()
    /**
     * Handed to getStaffList together with xsryName in onCreate. Picker position i gives the name
     * at i and the id at i, so the two lists must match in length and order.
     */
    private val xsryID = ArrayList<Int>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setmeal_transaction_record_screen
    }

    override fun onCreate() {
        val edtDH = findViewById<EditText>(R.id.edtDH) // 单号
        val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ) // 客户
        val edtTCMC = findViewById<EditText>(R.id.edtTCMC) // 套餐名称
        val rlXSRY = findViewById<RelativeLayout>(R.id.rlXSRY) // 销售人员
        val tvXSRY = findViewById<TextView>(R.id.tvXSRY)
        val tvXSSJL = findViewById<TextView>(R.id.tvXSSJL) // 销售时间
        val tvXSSJR = findViewById<TextView>(R.id.tvXSSJR)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // This runs on each create. The seller picker reads xsryName only when tapped, so it
        // offers whatever the list holds at that moment.
        getStaffList(xsryName, xsryID)

        rlXSRY.singleClick {
            val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                if (options1 >= xsryName.size) return@OnOptionsSelectListener
                tvXSRY.text = xsryName[options1]
                isChooseXSRYID = xsryID[options1]
            }).setTitleText("选择销售人员").isDialog(true).build<String>()
            pvOptions.setPicker(xsryName)
            pvOptions.show()
        }
        tvXSSJL.pickDateOnClick()
        tvXSSJR.pickDateOnClick()
        // Reset only clears the fields; the listener hears nothing until confirm.
        tvReset.singleClick {
            edtDH.setText("")
            edtKHTJ.setText("")
            edtTCMC.setText("")
            tvXSRY.text = ""
            tvXSSJL.text = ""
            tvXSSJR.text = ""
            isChooseXSRYID = 0
        }
        // The sale time goes as its start (create_time) and end (close_time), each empty when not
        // picked.
        tvSub.singleClick {
            // Dismissed before the listener runs. The arguments map by position, so edtDH goes as
            // order_no, edtKHTJ as customerKeyword and edtTCMC's package name as keyword. The
            // seller id is 0 when no seller was chosen or after a reset.
            dismiss()
            listener.onEditInputFinished(
                edtDH.text.toString(), edtKHTJ.text.toString(), edtTCMC.text.toString(),
                tvXSSJL.text.toString(), tvXSSJR.text.toString(), isChooseXSRYID
            )
        }
    }

    interface OnEditInputFinishedListener {
        fun onEditInputFinished(order_no: String, customerKeyword: String, keyword: String, create_time: String, close_time: String, seller_id: Int)
    }
}
