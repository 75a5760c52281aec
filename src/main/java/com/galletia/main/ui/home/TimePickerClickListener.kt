/*
 * Shows a date-and-time picker when the wrapped view is clicked, after a guard compares the
 * current time with the view's stored last click time. The picker starts at the current moment. A
 * confirmed choice goes to TimeSelectListener, which writes it into the fragment's time field.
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

/**
 * 时间选择
 */
class TimePickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: BillingDetailsLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {

        val currentClickTime = System.currentTimeMillis()
        // The new time is stored before the dialog is built, so a second tap within time
        // milliseconds returns here instead of opening another picker.
        if (currentClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
        } else {
            return
        }

        clickedView as LinearLayout

        // The six type flags show the year, month, day, hour and minute wheels and hide seconds,
        // so the seconds label is never displayed.
        val pvTime = TimePickerBuilder(fragment.requireContext(), TimeSelectListener(fragment))//回调
            .setType(booleanArrayOf(true, true, true, true, true, false))//显示类型
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(16)
            .setTitleSize(17)
            .setTitleText("选择预约时间")
            .setOutSideCancelable(true)
            .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title))//标题文字颜色
            .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
            .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
            .setDividerColor(Color.parseColor("#FB9634"))//分割线颜色
            .setDate(Calendar.getInstance())
            .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
            .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
            .setLabel("年", "月", "日", ":", "", "秒")
            .isCenterLabel(true)
            .build()
        pvTime.show()

    }
}
