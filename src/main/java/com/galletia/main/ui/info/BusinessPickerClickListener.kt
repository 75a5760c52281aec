/*
 * Opens a single-column wheel picker of business types when its view is clicked, after a
 * time-based check that drops repeat taps. The selection goes to BusinessPickerListener with the
 * same fragment, which writes the chosen name and ID back into it. The fragment's businessName
 * list must therefore be filled before a click.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class BusinessPickerClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CommodityEdtLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // A click passes only when more than intervalMillis has elapsed since the stored time. For
        // example, with an interval of 500 and a last click at 1000, a tap at 1400 is dropped and
        // one at 1501 opens the picker; Checkable views skip this check.
        if (currentClickTime - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            //仿单击事件监听，解决重复点击问题
            targetView.lastClickTime = currentClickTime
            var pvOptions = OptionsPickerBuilder(
                fragment.requireContext(),
                BusinessPickerListener(fragment)
            )
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择业务类型")
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(
                    fragment.requireContext().resources.getColor(R.color.home_title)
                )//标题文字颜色
                .setCancelColor(
                    fragment.requireContext().resources.getColor(R.color.home_a)
                )//取消按钮文字颜色
                .setSubmitColor(
                    fragment.requireContext().resources.getColor(R.color.home_bar)
                )//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build<String>()

            pvOptions.setPicker(fragment.businessName)//一级选择器
            pvOptions.show()
        }
    }

}
