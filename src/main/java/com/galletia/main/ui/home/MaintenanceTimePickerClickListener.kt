/*
 * Builds and shows a time picker for choosing an appointment time in the fragment once a click
 * passes the same repeat-click check. The picker starts at the current moment. When a time is
 * confirmed, the Date goes to PvTimeSelectListener, which writes it into the fragment. A new
 * picker is built for each accepted click, so no picker state carries over between clicks.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import java.util.Calendar

/**
 * 自定义 单击监听器
 */
class MaintenanceTimePickerClickListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MaintenanceLeftFragment
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        //判断当前的时间与设置点击事件的时间差
        val currentTimeMillis = System.currentTimeMillis()
        // A click within time ms of the last accepted one is dropped, so with time 1000, two taps
        // 300 ms apart open only one picker.
        if (currentTimeMillis - singleClickView.lastClickTime > time || singleClickView is Checkable) { //特殊控件频繁点击
            //修改时间
            singleClickView.lastClickTime = currentTimeMillis
            // This cast throws unless the clicked view is a LinearLayout.
            val view = singleClickView as LinearLayout
            // The wheels show year, month, day, hour and minute, with seconds hidden and labels
            // only on the centre row. The colours are read from the fragment's resources, and the
            // !! throws if the fragment has no context at that moment.
            val pvTime: TimePickerView =
                TimePickerBuilder(
                    fragment.requireContext(),
                    PvTimeSelectListener(fragment)
                )
                    //年月日时分秒 的显示与否
                    .setType(
                        booleanArrayOf(
                            true,
                            true,
                            true,
                            true,
                            true,
                            false
                        )
                    )
                    .setCancelText("取消") //取消按钮文字
                    .setSubmitText("确定") //确认按钮文字
                    .setContentTextSize(16) //滚轮文字大小
                    .setTitleSize(17) //标题文字大小
                    .setTitleText("选择预约时间") //标题文字
                    .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(
                        fragment.context?.resources!!.getColor(R.color.home_title)
                    ) //标题文字颜色
                    .setCancelColor(
                        fragment.context?.resources!!.getColor(R.color.home_a)
                    ) //取消按钮文字颜色
                    .setSubmitColor(
                        fragment.context?.resources!!.getColor(R.color.home_bar)
                    ) //确定按钮文字颜色
                    .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                    .setDate(Calendar.getInstance())
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setLabel("年", "月", "日", ":", "", "秒")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .build()

            // Dropped clicks never reach this call, so they show nothing.
            pvTime.show()
        }
    }
}
