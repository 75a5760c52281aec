/*
 * Opens a picker dialog for the maintenance start date when the wrapped view is clicked. The
 * chosen date goes to DialogVehicleManagementScreenNextMaintenanceStartTimeSelectListener, which
 * fills tvStartTime. A timestamp stored on v limits repeats: a click gets through only after more
 * than SPACE_TIME milliseconds since the last accepted one, or when v is Checkable. The picker
 * takes its context and title, cancel and submit colours from dialogVehicleManagementScreen, so
 * that context must be set when the click happens.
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

/**
 * 点击开始选择器
 */
class DialogVehicleManagementScreenNextMaintenanceStartTimeClickListener(
    private val v: View,
    private val SPACE_TIME: Long,
    private val dialogVehicleManagementScreen: DialogVehicleManagementScreen,
    private val tvStartTime: TextView
) : View.OnClickListener {

    /**
     * The throttle uses the constructor's v, not the view argument, for its stored time.
     */
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Example with SPACE_TIME 1000: the last accepted click was at 7000 ms. A click at 7900
        // gives 900 and is dropped, while a click at 8100 gives 1100 and opens the picker.
        // Checkable views are never held back.
        if (currentTime - v.lastClickTime > SPACE_TIME || v is Checkable) {
            // The time is recorded only for clicks that open the picker, so dropped clicks do not
            // lengthen the wait.
            v.lastClickTime = currentTime
            // v must be a TextView, or this cast throws before anything is shown.
            val mTvEndTime = v as TextView
            // Only the year, month and day wheels are visible, so only the first three labels
            // show. The wheels start at today's date, and the picker is shown at once without
            // being kept.
            val pvTime = TimePickerBuilder(
                dialogVehicleManagementScreen.context,
                DialogVehicleManagementScreenNextMaintenanceStartTimeSelectListener(dialogVehicleManagementScreen, tvStartTime)
            )
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setContentTextSize(16)// 滚轮滚轮文字大小
                .setTitleSize(17)// 标题文字大小
                .setTitleText("选择开始时间")// 标题文字
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(
                    dialogVehicleManagementScreen.context?.resources!!.getColor(
                        R.color.home_title
                    )
                )// 标题文字颜色
                .setCancelColor(
                    dialogVehicleManagementScreen.context?.resources!!.getColor(
                        R.color.home_a
                    )
                )// 取消按钮文字颜色
                .setSubmitColor(
                    dialogVehicleManagementScreen.context?.resources!!.getColor(
                        R.color.home_bar
                    )
                )//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))// 设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(android.graphics.Color.parseColor("#FFFFFF"))
                .setBgColor(android.graphics.Color.parseColor("#F0F2F5"))
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .isDialog(true)// 是否显示为对话框样式
                .build()
                .show()
        }
    }

}
