/*
 * Opens a date-only picker dialog when the bound view is clicked and hands the chosen date to
 * StartTimeSelectListener, which writes it into tvDHSJL. The screen provides the context, the
 * theme colours and the getTime formatting. A timestamp kept on clickedView debounces repeated
 * taps. Each accepted click builds a fresh picker.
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

class StartTimePickClickListener(
    private val clickedView : View,
    private val clickInterval: Long,
    private val screen: DialogIntegralExchangeRecordScreen,
    private val tvDHSJL: TextView

) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Accepted when now minus the stored time exceeds clickInterval. For example, interval 500
        // and last 2000 reject a click at 2300 and accept one at 2600. Checkable views bypass
        // this.
        if (currentTime - clickedView.lastClickTime > clickInterval || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            // Throws ClassCastException unless clickedView is a TextView.
            clickedView as TextView

            /**
             * 开始时间弹出
             */
            val pvTimeDHSJL = TimePickerBuilder(screen.context, StartTimeSelectListener(screen,tvDHSJL))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择开始时间")
                .setOutSideCancelable(true)
                .setTitleColor(screen.context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(screen.context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(screen.context?.resources!!.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .isDialog(true)
                .build()
            // The six setType flags follow year, month, day, hour, minute, second order, so only
            // the date columns appear. The dialog starts at the current date and closes on an
            // outside tap. A null screen.context makes the colour lookups throw.
            pvTimeDHSJL.show()
        }
    }

}
