/*
 * Debounced click handler that builds and shows a unit picker over the fragment's unitName list,
 * and UnitPickerListener writes the pick back into the fragment. It repeats the business picker's
 * styling but reads colors through fragment.resources rather than through the context.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class UnitPickerClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CommodityEdtLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Checkable views bypass the interval, so every tap on them opens a new picker.
        if (currentClickTime - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            //仿单击事件监听，解决重复点击问题
            targetView.lastClickTime = currentClickTime

            var pvOptions = OptionsPickerBuilder(
                fragment.requireContext(),
                UnitPickerListener(fragment)
            )
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择单位")
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(fragment.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build<String>()

            // unitName must be populated before the click, since it is both the displayed list and
            // the list UnitPickerListener indexes into.
            pvOptions.setPicker(fragment.unitName)//一级选择器
            pvOptions.show()
        }
    }
}
