/*
 * Shows a one-column options picker of screen.gifName when the bound view is clicked, behind a
 * time-based debounce stored on that view. The selection goes to GiftOptionsSelectListener, which
 * fills tvDHLP and records the matching gift id on the screen. Each accepted click builds a new
 * picker.
 */
package com.galletia.main.widget

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

/**
 * 礼品选择
 */
class GiftPickClickListener (
    private val clickedView : View,
    private val clickInterval: Long,
    private val screen: DialogIntegralExchangeRecordScreen,
    private val tvDHLP: TextView

) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Passes once clickInterval ms have elapsed since the last accepted click. Checkable views
        // always pass.
        if (currentTime - clickedView.lastClickTime > clickInterval || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            clickedView as TextView
            /**
             * 礼品弹出
             */
            val pvOptionsDHLP = OptionsPickerBuilder(screen.context, GiftOptionsSelectListener(screen,tvDHLP))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择兑换礼品")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(screen.resources.getColor(R.color.home_title))
                .setCancelColor(screen.resources.getColor(R.color.home_a))
                .setSubmitColor(screen.resources.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(false)
                .build<String>()
            // Only one list is given, so the listener gets the chosen index as options1.
            // build<String>() must match the element type of gifName. Tapping outside does not
            // close this dialog.
            pvOptionsDHLP.setPicker(screen.gifName)
            pvOptionsDHLP.show()
        }
    }

}
