/*
 * Opens a one-column picker of car type names for AddNewCustomerOfCarActivity when its row is
 * tapped, with the same per-view tap throttle as the date pickers. The names come from the
 * activity's carTypeName list at the moment of the tap, and the chosen row is handed to
 * CarTypeOptionsListener.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

//车辆类型的击事件
class CarTypeClickListener(private val view: View, private val time: Long, private val activityAddNew: AddNewCustomerOfCarActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A tap is accepted only when more than time ms have passed since the last accepted one;
        // for example, with time = 1000, a tap at 4999 ms after the last is dropped and one at
        // 1001 ms gets through. Checkable views always pass.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            (view as LinearLayout)
            activityAddNew.hideSoftKeyboard()
            val pvOptions = OptionsPickerBuilder(activityAddNew, CarTypeOptionsListener(activityAddNew))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择车辆类型")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(activityAddNew.resources.getColor(R.color.home_title))
                .setCancelColor(activityAddNew.resources.getColor(R.color.home_a))
                .setSubmitColor(activityAddNew.resources.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build<String>()
            // The list is read on every tap, so it has to be filled before the row is tapped.
            pvOptions.setPicker(activityAddNew.carTypeName)//一级选择器
            pvOptions.show()
        }
    }

}
