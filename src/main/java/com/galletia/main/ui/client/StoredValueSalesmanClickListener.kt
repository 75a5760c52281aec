/*
 * Opens the salesperson options picker when its target layout is clicked, throttled by time
 * milliseconds per target. The picker lists fragment.storeadminName. A confirmed choice goes to
 * SalesmanPickerListener, which shows the name and stores the person's ID and name on the
 * fragment. Colours are read through fragment.context!!, so the fragment must be attached when the
 * click arrives.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class StoredValueSalesmanClickListener(
    private val target: View, private val time: Long,
    private val fragment: StoredValueRightFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {

        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)

        // Example with time = 1000: clicks at 5000 and 5600 differ by 600, so the second is
        // ignored. A Checkable target skips this wait.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentClickTime)
            val ll_xsry = target as LinearLayout

            /*弹出选择器*/
            val pvOptions = OptionsPickerBuilder(fragment.requireContext(), SalesmanPickerListener(fragment))
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择销售人员")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build<Any>()
            // The selected wheel index is used by SalesmanPickerListener to read both
            // storeadminName and storeadminID, so these lists must be filled in the same order.
            pvOptions.setPicker(fragment.storeadminName)
            pvOptions.show()
        }
    }
}
