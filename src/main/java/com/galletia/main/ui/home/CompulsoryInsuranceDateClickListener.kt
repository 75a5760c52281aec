/*
 * Opens a year-to-minute date picker for the compulsory insurance field of
 * AddNewCustomerOfCarActivity when its row is tapped. Taps that follow the last accepted one
 * within time ms are dropped, using a timestamp kept on the view through the lastClickTime
 * extension. The confirmed date is handed to JqxrqTimeListener, which is built with the same
 * activity and so sees the same screen state.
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

//交强险日期的击事件
class CompulsoryInsuranceDateClickListener(
    private val view: View,
    private val time: Long,
    private val activity: AddNewCustomerOfCarActivity
) : View.OnClickListener {

    /**
     * Opens the compulsory insurance date picker. The chosen date goes to
     * JqxrqTimeListener.
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With time = 300 and the last accepted tap at 1000 ms, a tap at 1200 gives 200, so it is
        // ignored; a tap at 1400 gives 400 and opens the picker. Any Checkable view passes at
        // once, and the timestamp comes from the constructor's view, not from the clicked v.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            // This is stored before any dialog work, so even a tap that ends in cancel starts a
            // new window.
            view.lastClickTime = currentTime
            (view as LinearLayout)
            activity.hideSoftKeyboard()
            // The picker is built again on each accepted tap, so the preselected date is the time
            // of that tap, and nothing is kept between opens.
            TimePickerBuilder(activity, JqxrqTimeListener(activity))
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        false
                    )
                )// 显示年月日时分，不显示秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择交强险日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(activity.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(activity.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(activity.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))//分割线的颜色
                .setDate(Calendar.getInstance())//默认选中当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//年月日时分秒的单位文字
                .isCenterLabel(true)
                .build()
                .show()
        }
    }
}
