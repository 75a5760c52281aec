/*
 * Opens a single-wheel option picker, styled as a dialog, that lists the dialog's
 * customerLevelName entries when the bound view is tapped. Taps are throttled with the
 * lastClickTime extension stored on that view. The picked row goes to
 * CustomerLevelOptionsSelectListener, which writes the name into tvKHDJ and the matching ID back
 * onto the dialog, so customerLevelName and customerLevelID must stay index-aligned.
 */
package com.galletia.main.widget

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class CustomerLevelClickListener(private val thisSingleClick: View, private val time : Long, private val dialog: DialogCustomerLossScreen,private val tvKHDJ : TextView) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within `time` ms, except on checkable views
        if ((currentTimeMillis - thisSingleClick.lastClickTime > time || thisSingleClick is Checkable)) {
            // The stamp is saved before the picker is built, so a second tap inside the window is
            // dropped: with time 500, taps at 1000 and 1300 open one picker, and a tap at 1600
            // opens another.
            thisSingleClick.lastClickTime = currentTimeMillis
            (thisSingleClick as TextView)
            //条件选择器
            val optionsPickerView = OptionsPickerBuilder(dialog.context, CustomerLevelOptionsSelectListener(dialog,tvKHDJ)) //选中项改变监听
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择客户等级")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(
                    dialog.resources.getColor(
                        R.color.home_title
                    )
                )
                .setCancelColor(dialog.resources.getColor(R.color.home_a))
                .setSubmitColor(dialog.resources.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .isDialog(true)
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .build<String>()

            // Passing one list to setPicker gives a single wheel, so only options1 carries a
            // choice in the select callback.
            optionsPickerView.setPicker(dialog.customerLevelName)
            optionsPickerView.show()
        }
    }
}
