/*
 * A slide-in drawer collects a coupon name filter and an enabled/disabled status, then hands both
 * to the caller through OnEditInputFinishedListener. onCreate fills statusList with the two status
 * labels and wires the reset, submit and status-row clicks. The status row opens a single-column
 * options picker over statusList and writes the chosen label into tvStatus. On submit the drawer
 * closes first, then the listener receives the name text and a status code derived from tvStatus's
 * text.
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

class DialogCouponManagementScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {

    /**
     * Holds the picker options; onCreate clears it before adding, so the two labels are never
     * appended twice if onCreate runs again.
     */
    var statusList = ArrayList<String>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_management_screen
    }

    override fun onCreate() {
        statusList.clear()
        statusList.add("启用")
        statusList.add("停用")

        val edtName = findViewById<TextView>(R.id.edtName)
        val rlStatus = findViewById<RelativeLayout>(R.id.rlStatus)
        val tvStatus = findViewById<TextView>(R.id.tvStatus)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        // Restores the defaults: an empty name and the first status label, which the submit
        // handler maps to 1.
        tvReset.singleClick {
            edtName.text=""
            tvStatus.text="启用"
        }

        tvSub.singleClick {
            dismiss()
            // The status code is read back from the label rather than stored: text equal to "启用"
            // gives 1 and anything else gives 0, so picking the second entry sends 0.
            listener.editInputFinished(
                edtName.text.toString(),
                if (tvStatus.text.toString() == "启用") 1 else 0
            )
        }

        rlStatus.singleClick {
            val mAddressPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                val tx = statusList[options1]
                tvStatus.text=tx
            })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择状态")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(resources.getColor(R.color.home_title))
                .setCancelColor(resources.getColor(R.color.home_a))
                .setSubmitColor(resources.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(false)
                .build<String>()

            mAddressPickerView.setPicker(statusList)
            mAddressPickerView.show()
        }
    }



    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String?, zt:Int)
    }
}
