/*
 * Shows a side drawer for filtering by a text query and a status chosen from statusList with a
 * wheel picker. Reset clears the query and sets the status back to the first entry. Submit
 * dismisses the drawer and reports the query, with the status turned into an int.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

class DialogStoredvalueSetmealManagementScreen(context: Context, val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {
    /**
     * Filled in onCreate. The picker's row index maps straight into this list, so its order
     * decides which label each row shows.
     */
    var statusList = ArrayList<String>()
    override fun getImplLayoutId() = R.layout.dialog_storedvalue_seteal_management_screen

    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String, zt: Int)
    }

    override fun onCreate() {
        // Clearing first keeps the list at exactly two entries if onCreate runs again.
        statusList.clear()
        statusList.add("启用")
        statusList.add("停用")

        val edtCX = findViewById<TextView>(R.id.edtCX)
        val rlStatus = findViewById<RelativeLayout>(R.id.rlStatus)
        val tvStatus = findViewById<TextView>(R.id.tvStatus)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        tvReset.singleClick {
            edtCX.text = ""
            tvStatus.text = "启用"
        }

        tvSub.singleClick {
            dismiss()
            // Maps the label back to an int: text equal to the first list entry gives 1, and any
            // other text gives 0.
            listener.editInputFinished(edtCX.text.toString(), if (tvStatus.text.toString() == "启用") 1 else 0)
        }

        rlStatus.singleClick {
            // A new picker is built on each tap. options1 is the chosen row, used as an index into
            // statusList.
            val pvStatus = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                val dictList = statusList[options1]
                tvStatus.text = dictList
            }).setSubmitText("确定").setCancelText("取消").setTitleText("选择状态").setSubCalSize(17).setTitleSize(17)
                    .setTitleColor(resources!!.getColor(R.color.home_title))
                    .setCancelColor(resources!!.getColor(R.color.home_a))
                    .setSubmitColor(resources!!.getColor(R.color.home_bar))
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5")).setContentTextSize(16)
                    .isDialog(true).setOutSideCancelable(false).build<String>()

            // A single list gives one wheel, so options1 can only be 0 or 1 here.
            pvStatus.setPicker(statusList)
            pvStatus.show()
        }
    }
}
