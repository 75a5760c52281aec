/*
 * Opens a date-time picker for the validity period when its target is clicked, throttled by time
 * milliseconds per target. The target is cast to RelativeLayout, so it must be one. The picker
 * starts at now and shows year through minute. A confirmed time goes to ValidTimePickerListener,
 * which writes it into tvYXQ. Tapping outside dismisses the picker.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.util.Calendar

class StoredValueValidTimeClickListener(
    val target: View, val time: Long,
    private val fragment: StoredValueRightFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)

        // Example with time = 1000: a click 300 ms after the last stamped click on target is
        // ignored. A Checkable target always passes.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentClickTime)
            val tv_yxq = target as RelativeLayout

            // Colours are read through fragment.context!!, so the fragment must still be attached.
            // The seconds wheel is turned off by the last flag in setType.
            val pickerView = TimePickerBuilder(fragment.requireContext(), ValidTimePickerListener(fragment))
                .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择有效期")//标题文字
                .setOutSideCancelable(true)
                .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            // A new picker is built and shown on each accepted click.
            pickerView.show()

        }
    }
}
