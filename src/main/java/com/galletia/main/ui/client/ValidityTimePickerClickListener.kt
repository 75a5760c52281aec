/*
 * Opens a date-and-time picker for a validity period on tap and hands the chosen date to
 * ValidityTimeSelectListener with the fragment. Taps outside the picker dismiss it.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.util.Calendar

class ValidityTimePickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment:StoredValueRightEdtFragment
) : View.OnClickListener {


    override fun onClick(v: View) {
        // Taps are throttled per clickedView rather than v. With time 800 and a last accepted tap
        // at 3000, taps up to 3800 are ignored and one at 3801 opens the picker. Only accepted
        // taps refresh the saved time, and Checkable views are never held back.
        val currentClickTime = System.currentTimeMillis()
        //使用getLastClickTime()获取上次点击的时间
        if (currentClickTime - getLastClickTime(clickedView) > time || clickedView is Checkable) {
            //使用setLastClickTime()保存这次点击事件
            setLastClickTime(clickedView, currentClickTime)
            // A fresh builder per tap means the default date is the time of that tap.
            // requireContext() fails on a detached fragment before the !! color lookups run.
            val pvTime = TimePickerBuilder(
                fragment.requireContext(),
                ValidityTimeSelectListener(fragment)
            ) //回调接口，获得选中的时间
                .setType(booleanArrayOf(true, true, true, true, true, false)) // 显示年月日时分，不显示秒
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确定") // 确认按钮文字
                .setContentTextSize(16) // 滚轮文字大小
                .setTitleSize(17) // 标题文字大小
                .setTitleText("选择有效期") // 标题文字
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(fragment.context?.resources!!.getColor(R.color.home_title)) // 标题文字颜色
                .setCancelColor(fragment.context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) // 设置分割线的颜色
                .setDate(Calendar.getInstance()) // 默认选中当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF")) // 标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) // 滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") // 设置空字符串以隐藏对应的单位
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build()

            pvTime.show()
        }

    }
}
