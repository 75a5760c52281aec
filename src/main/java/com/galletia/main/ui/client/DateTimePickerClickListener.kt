/*
 * Opens a year-month-day picker dialog when a view is clicked, and skips clicks that come too soon
 * after the last one. The chosen date goes to BxdqrTimeSelectListener, so it always lands in
 * tvBXDQR, whichever view opened the picker.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import java.util.Calendar

class DateTimePickerClickListener(
    private val targetView: View,
    private val time: Long,
    private val fragment: InsuranceSalesBilling22Fragment
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        // Time is the minimum gap in milliseconds between clicks, and Checkable views are never
        // held back by it. For example, with time 500, a last click at 1000 and a new one at 1300,
        // the gap is 300, so the click is ignored.
        if ((currentTime - targetView.lastClickTime) > time || targetView is Checkable) {
            // The stamp is set before the dialog is built, so a fast second click is dropped.
            targetView.lastClickTime = currentTime

            // A targetView that is not a RelativeLayout throws ClassCastException here.
            val bx_date: RelativeLayout = targetView as RelativeLayout
            // The type array turns on only the year, month and day wheels, and the dialog opens on
            // today's date.
            val pvTime = TimePickerBuilder(fragment.context, BxdqrTimeSelectListener(fragment))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择保险到期时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(fragment.context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.getContext()?.getResources()!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.getContext()?.getResources()!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build()

            pvTime.show()
        }
    }

}
