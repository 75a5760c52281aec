/*
 * Opens a single-wheel picker of purchaser names when the target view is clicked, with the same
 * repeat-tap guard as the other pickers on this screen. The chosen row index goes to
 * PurchaseOrderYJSCPurchaserOptionsSelectListener, which maps it back through the fragment's name
 * and ID lists.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class PurchaserPickerClickListener(
    private val targetView: View,
    private val clickTime: Long,
    private val fragment: PurchaseOrderYJSCLeftFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // Clicks within clickTime ms of the last accepted one are dropped unless the view is
        // Checkable.
        val currentClickTime = System.currentTimeMillis()
        // 防止重复点击
        if (currentClickTime - targetView.lastClickTime > clickTime || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime
            val textView = targetView as TextView
            // Tapping outside does not dismiss this picker, so the user must confirm or cancel.
            val pvOptions = OptionsPickerBuilder(fragment.requireContext(), PurchaseOrderYJSCPurchaserOptionsSelectListener(
                fragment
            ))
                .setSubmitText("确定") //确定按钮文字
                .setCancelText("取消") //取消按钮文字
                .setTitleText("选择采购人") //标题
                .setSubCalSize(17) //确定和取消文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleColor(fragment.resources.getColor(R.color.home_title)) //标题文字颜色
                .setSubmitColor(fragment.resources.getColor(R.color.home_bar)) //确定按钮文字颜色
                .setCancelColor(fragment.resources.getColor(R.color.home_a)) //取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF")) // 标题背景的颜色
                .setBgColor(Color.parseColor("#F0F2F5")) // 滚轮背景的颜色
                .setContentTextSize(16) //滚轮文字大小
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .build<Any>()


            // Row positions here are the options1 indexes that the select listener uses for
            // storeadminName and storeadminID.
            pvOptions.setPicker(fragment.storeadminName as MutableList<Any>)
            pvOptions.show()
        }
    }
}
