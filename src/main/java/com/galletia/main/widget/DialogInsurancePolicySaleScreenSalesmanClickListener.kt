/*
 * Shows a one-list options dialog of screen.storeadminName when the salesman view is clicked,
 * using the same click throttle as the date pickers. Choosing an entry is handled by
 * DialogInsurancePolicySaleScreenSalesmanOptionsListener, which writes the name into tvXSRY and
 * records the matching ID on the screen.
 */
package com.galletia.main.widget

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class DialogInsurancePolicySaleScreenSalesmanClickListener(
        private val singleClickView: View,
        private val time: Long,
        private val screen: DialogInsurancePolicySaleScreen,
        private val tvXSRY: TextView) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A click counts only if more than time milliseconds have passed since the last accepted
        // click on singleClickView, or if that view is Checkable.
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime

            val view = singleClickView as TextView
            //弹出选择器
            val pvOptions = OptionsPickerBuilder(screen.context, DialogInsurancePolicySaleScreenSalesmanOptionsListener(screen, tvXSRY)).setSubmitText("确定").setCancelText("取消").setTitleText("选择销售人员")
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
                    .build<String>()

            // The names are attached after build and before show, so the dialog opens with the
            // current contents of storeadminName; their positions are the indices the options
            // listener later reads.
            pvOptions.setPicker(screen.storeadminName)
            pvOptions.show()
        }
    }

}
