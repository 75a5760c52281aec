/*
 * Click handler that opens a single-column, dialog-style options picker listing
 * screen.businessName, shown only when a debounce check passes. The choice is handled by
 * BusinessTypePickerListener, which writes the chosen name into tvYWLX and its id into
 * screen.isChooseYWLX. Each click builds a new picker.
 */
package com.galletia.main.widget

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

internal class BusinessTypeClickListener(
    private val clickedView: View,
    private val time: Long,
    private val screen: DialogCommodityManagementScreen,
    private val tvYWLX: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: with time = 500, clicks at 1000 and 1300 ms give a gap of 300, so the second
        // click is ignored.
        val nowTime = System.currentTimeMillis()
        // ignore repeated clicks within [time] ms, except for checkable views
        if (nowTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            // Storing the time before building the picker means any click within the next time ms
            // is dropped.
            clickedView.setLastClickTime(nowTime)
            val tem = clickedView as RelativeLayout
            // The title and the cancel and submit button colours come from screen.resources, so
            // the screen must have resources when this runs.
            val pvOptions = OptionsPickerBuilder(
                screen.context,
                (
                        BusinessTypePickerListener(
                            screen,
                            tvYWLX
                        ) as OnOptionsSelectListener
                        )
            )
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择项目分类")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(screen.resources!!.getColor(R.color.home_title))
                .setCancelColor(screen.resources!!.getColor(R.color.home_a))
                .setSubmitColor(screen.resources!!.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(false)
                .build<Any>()

            // Passing one list makes options1 a row of businessName, so businessID must keep the
            // same order.
            pvOptions.setPicker(screen.businessName)
            pvOptions.show()
        }

    }
}
