/*
 * Opens a salesperson picker on tap, throttling repeats, and hands the chosen index to
 * SalesmanEdtOptionsSelectListener together with the fragment.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class SalesmanPickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: StoredValueRightEdtFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A tap counts only if more than time milliseconds have passed since the last accepted tap
        // on clickedView, not on v. For time 1000 and a last accepted tap at 5000, a tap at 5800
        // is dropped and one at 6200 opens the picker. Checkable views are never throttled.
        val currentClickTime = System.currentTimeMillis()
        //使用getLastClickTime()获取上次点击的时间
        if (currentClickTime - getLastClickTime(clickedView) > time || clickedView is Checkable) {
            //使用setLastClickTime()保存这次点击事件
            setLastClickTime(clickedView, currentClickTime)
            // Each accepted tap builds a new picker, so nothing carries over between openings.
            // Taps outside it do not dismiss it.
            val pickerView = OptionsPickerBuilder(
                fragment.requireContext(),
                SalesmanEdtOptionsSelectListener(fragment)
            )
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择销售人员")
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(fragment.context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)
                .setOutSideCancelable(false)//点击外部是否dismiss
                .build<String>()
            // The index the user picks is handed to SalesmanEdtOptionsSelectListener and refers to
            // this list.
            pickerView.setPicker(fragment.storeadminName)
            pickerView.show()
        }
    }
}
