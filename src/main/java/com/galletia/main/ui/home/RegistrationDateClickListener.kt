/*
 * Lets clicks on the view given to the constructor through only when more than time milliseconds
 * have passed since its last accepted click. The time is kept in that view's lastClickTime, which
 * is updated on each accepted click. Each accepted click hides the soft keyboard and builds a new
 * picker that starts on the current date.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

import java.util.Calendar

/**
 * Opens a year-month-day picker for the registration date; the picked date goes to
 * ZcdlrqTimeListener.
 */
class RegistrationDateClickListener(
    private val view: View,
    private val time: Long,
    private val activity: AddNewCustomerOfCarActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A Checkable view bypasses the interval, so it is accepted and restamped every time.
        // Otherwise, with time = 300 and the last stamp at 2000 ms, a click at 2250 is dropped and
        // one at 2400 gets through.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            // The cast throws ClassCastException unless the stored view is a LinearLayout.
            view as LinearLayout

            activity.hideSoftKeyboard()
            //时间选择器
            val pvTime = TimePickerBuilder(activity, ZcdlrqTimeListener(activity))
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择注册登记日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(activity.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(activity.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(activity.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))//设置分割线的颜色
                .setDate(Calendar.getInstance())// 如果不设置的话，默认是系统时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build()
            pvTime.show()
        }
    }
}
