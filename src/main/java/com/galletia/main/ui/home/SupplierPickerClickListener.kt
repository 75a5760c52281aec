/*
 * Opens a single-wheel picker of supplier names when the target row is clicked, and ignores repeat
 * taps within clickTime ms unless the view is Checkable. The confirmed row index goes to
 * PurchaseOrderYJSCSupplierOptionsSelectListener, which looks up the name and ID at that index in
 * the fragment's purchaseName and purchaseID lists.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class SupplierPickerClickListener(
    private val targetView: View,
    private val clickTime: Long,
    private val fragment: PurchaseOrderYJSCLeftFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // 防止重复点击
        if (currentClickTime - targetView.lastClickTime > clickTime || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime
            // Throws ClassCastException unless targetView is a LinearLayout.
            targetView as LinearLayout
            
            // The picker is built anew on each accepted click, and outside taps do not dismiss it.
            val pvOptions = OptionsPickerBuilder(fragment.requireContext(), PurchaseOrderYJSCSupplierOptionsSelectListener(
                fragment
            ))
                .setSubmitText("确定") //确定按钮文字
                .setCancelText("取消") //取消按钮文字
                .setTitleText("选择供应商") //标题
                .setSubCalSize(17) //确定和取消文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleColor(fragment.requireContext().resources.getColor(R.color.home_title)) //标题文字颜色
            .setSubmitColor(fragment.requireContext().resources.getColor(R.color.home_bar)) //确定按钮文字颜色
            .setCancelColor(fragment.requireContext().resources.getColor(R.color.home_a)) //取消按钮文字颜色
            .setTitleBgColor(Color.parseColor("#FFFFFF")) // 标题背景的颜色
            .setBgColor(Color.parseColor("#F0F2F5")) // 滚轮背景的颜色
            .setContentTextSize(16) //滚轮文字大小
            .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
            .build<Any>()

            // Row positions here are the indexes that the select listener reads from purchaseName
            // and purchaseID.
            pvOptions.setPicker(fragment.purchaseName as MutableList<Any>)
            pvOptions.show()
        }
    }
}
