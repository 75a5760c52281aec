/*
 * Shows a date-and-time wheel for the return time when the bound view is tapped. A tap goes
 * through only if more than intervalMillis has passed since the last accepted tap, or if the view
 * is Checkable. The chosen Date goes to LeftValueTimeSelectListener, which formats it through the
 * fragment and shows it in tvTime.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import java.util.Calendar

class LeftValueTimePickerClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val fragment: PurchaseReturnOrderLeftValueFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - clickView.lastClickTime > intervalMillis || clickView is Checkable) {
            // The time stored here is what the next tap's elapsed time is measured from.
            clickView.lastClickTime = currentClickTime
            TimePickerBuilder(
                fragment.requireContext(),
                LeftValueTimeSelectListener(fragment)
            )
                .setType(booleanArrayOf(true, true, true, true, true, false))// 年月日时分，不显示秒
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleText("选择退货时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(fragment.context?.resources!!.getColor(R.color.home_title)) //标题文字颜色
                .setCancelColor(fragment.context?.resources!!.getColor(R.color.home_a)) //取消按钮文字颜色
                .setSubmitColor(fragment.context?.resources!!.getColor(R.color.home_bar)) //确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //分割线的颜色
                .setDate(Calendar.getInstance()) // 默认选中当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF")) // 标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) // 滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") // 设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build()
                .show()
        }
    }
}
