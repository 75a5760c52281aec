/*
 * Opens a one-column picker listing the fragment's construction commission plan names when the
 * given layout is clicked, and drops clicks that come too soon after the last accepted one. A pick
 * goes to LeftNullSgtcfaOptionsSelectListener, which shows the chosen name in the form and stores
 * the matching ID on the fragment.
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

class LeftNullSgtcfaPickerClickListener(
    private val singleClick: View, //需要去重复点击的View
    private val time: Long, //时间间隔
    private val fragment: EmployeeAccountManagementAddLeftNullFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A click passes if more than time ms have gone by since the last recorded click on
        // singleClick, or whenever singleClick is Checkable; with time 1000, last 5000 and now
        // 5800, the gap is 800, so the click is dropped.
        if (currentTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            // The time is recorded only for accepted clicks, so the window is counted from the
            // last click that opened the picker.
            setLastClickTime(singleClick, currentTime)
            // This cast throws ClassCastException unless singleClick is a LinearLayout.
            val sSGTCFA = singleClick as LinearLayout


            // 施工提成方案选择器
            val pvSGTCFA = OptionsPickerBuilder(fragment.requireContext(), LeftNullSgtcfaOptionsSelectListener(fragment))
                .setSubmitText("确定")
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
            // A new picker is built on each click, so it shows whatever names sgtcfaName holds at
            // that moment.
            pvSGTCFA.setPicker(fragment.sgtcfaName)
            pvSGTCFA.show()

        }
    }
}
