/*
 * Opens a date-time picker, starting at the current moment, when a view is clicked, skipping
 * repeat clicks inside the given time window. Each accepted click builds a new TimePickerView
 * whose choice goes to PurchaseOrderPvTimeSelectListener, which formats it into the fragment's
 * time text.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.util.Calendar

class SingleClickTimePicker(
    private val singleClick: View,
    private val time: Long,
    private val fragment: PurchaseOrderLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = System.currentTimeMillis()
        // Debounce: proceeds only if more than time ms have passed since the click stored for
        // singleClick, and Checkable views always pass. With time 1000, a stored 5000 and a click
        // at 5800, the click is ignored.
        if (clickTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            setLastClickTime(singleClick, clickTime)
            val pvTime: TimePickerView =
                TimePickerBuilder(fragment.requireContext(), PurchaseOrderPvTimeSelectListener(fragment))
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(17)
                    .setTitleText("选择采购时间")
                    .setOutSideCancelable(true)
                    .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title))//标题文字颜色
                    .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                    .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                    .setDividerColor(Color.parseColor("#FB9634"))
                    .setDate( Calendar.getInstance())
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setLabel("年", "月", "日", ":", "", "秒")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .build()
            pvTime.show()
        }
    }
}
