/*
 * Opens a year-month-day picker dialog for the end of the date range when the bound view is
 * clicked, but only clicks that pass a time-based throttle count. The chosen date goes to
 * DialogInsurancePolicySaleScreenEndTimeSelectListener, which formats it with screen.getTime and
 * writes it into the TextView held by tvTBRQR.
 */
package com.galletia.main.widget

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

import java.util.Calendar

import kotlin.jvm.internal.Ref

/**
 * time is the minimum gap in milliseconds between accepted clicks on singleClickView; tvTBRQR is a
 * holder whose element is read only when a date is picked, not when this listener is built.
 */
class DialogInsurancePolicySaleScreenEndTimeClickListener(
        private val singleClickView: View,
        private val time: Long,
        private val screen: DialogInsurancePolicySaleScreen,
        private val tvTBRQR: Ref.ObjectRef<TextView>) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Throttle example: with time = 1000 and the last accepted click at 5000, a click at 5600
        // gives 600, which is not above 1000, so it is ignored; a Checkable view skips the gap
        // check.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            // Storing the time before the picker is built means a fast second tap is rejected even
            // while the first dialog is still opening.
            singleClickView.lastClickTime = currentTime

            val view = singleClickView as TextView

            // Every accepted click builds a new picker, and its select listener shares this screen
            // and the same tvTBRQR holder.
            val pvTime = TimePickerBuilder(screen.context, DialogInsurancePolicySaleScreenEndTimeSelectListener(screen, tvTBRQR))
                    .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(16) //滚轮文字大小
                    .setTitleSize(17) //标题文字大小
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(screen.context?.resources!!.getColor(R.color.home_title))
                    .setCancelColor(screen.context?.resources!!.getColor(R.color.home_a))
                    .setSubmitColor(screen.context?.resources!!.getColor(R.color.home_bar))
                    .setDividerColor(Color.parseColor("#FB9634"))
                    .setDate(Calendar.getInstance())// 默认选中当前时间
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setLabel("年", "月", "日", ":", "", "秒")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true) //是否显示为对话框样式
                    .build()

            pvTime.show()
        }
    }

}
