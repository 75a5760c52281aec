/*
 * Shows a date-and-time picker dialog for the booking time and passes the chosen value to a
 * BookingOrderTimeSelectListener built on the same fragment. onClick hands off to onTimeDialog,
 * which applies the same interval debounce as the other click listeners before it builds the
 * dialog.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.util.Calendar

internal class BookingOrderTimePickerClickListener(private val clickView: View, private val interval: Long,
                                       private val fragment: BookingOrderLeftFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        onTimeDialog()
    }


    private fun onTimeDialog() {
        val currentTime = System.currentTimeMillis()
        //防止重复点击，可勾选的控件不限制
        if (currentTime - clickView.getLastClickTime() > interval || clickView is Checkable) {
            // Example: with interval 1000 and the last accepted tap at 5000, a tap at 5800 gives
            // 800 and is ignored, while a tap at 6100 gives 1100 and opens the dialog. Only
            // accepted taps update the stored time.
            clickView.setLastClickTime(currentTime)
            (clickView as LinearLayout)
            // The type flags show year, month, day, hour and minute but hide seconds, and the
            // labels put a colon between hour and minute. setDate starts the wheels at the current
            // time.
            TimePickerBuilder(fragment.requireContext(),
                BookingOrderTimeSelectListener(fragment))
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择预约时间")
                .setOutSideCancelable(true)
                .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title))
                .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a))
                .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()
                .show()
        }
    }
}
