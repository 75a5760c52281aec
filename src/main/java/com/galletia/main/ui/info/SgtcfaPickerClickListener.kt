/*
 * Opens a picker of the fragment's sgtcfaName entries when the target view is tapped, throttled by
 * minInterval milliseconds. Each accepted click builds a fresh picker whose
 * SgtcfaOptionsSelectListener writes the confirmed row's name to tvSGTCFA and its sgtcfaID entry
 * to isChooseSGTCFA.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class SgtcfaPickerClickListener(
    private val targetView: View,
    private val minInterval: Long,
    private val fragment: EmployeeAccountManagementAddLeftFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The last click time is stored on targetView rather than v, so the throttle belongs to
        // the view given at construction.
        val lastClickTime = targetView.getLastClickTime()

        // 检查点击间隔
        if (currentTime - lastClickTime > minInterval || targetView is Checkable) {
            // The time is stamped before the picker is built: with minInterval 500, a tap 300 ms
            // later is dropped, while Checkable views skip the check.
            targetView.setLastClickTime(currentTime)

            // 创建并显示 OptionsPickerView
            val linearLayout = targetView as LinearLayout
            val pickerView = OptionsPickerBuilder(
                fragment.requireContext(),
                SgtcfaOptionsSelectListener(fragment)
            ).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择施工提成方案")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(fragment.resources.getColor(R.color.home_title))
                .setCancelColor(fragment.resources.getColor(R.color.home_a))
                .setSubmitColor(fragment.resources.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build<Any>()

            // 设置数据
            pickerView.setPicker(fragment.sgtcfaName as MutableList<Any?>?)

            // 显示选择器
            pickerView.show()
        }
    }
}
