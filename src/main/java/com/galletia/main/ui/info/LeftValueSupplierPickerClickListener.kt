/*
 * Opens a wheel picker of supplier names when the bound view is tapped, ignoring taps that come
 * within intervalMillis of the last accepted one. Each accepted tap builds a new picker from
 * fragment.purchaseName. The picker hands the chosen row to SupplierOptionsSelectListener, which
 * writes the name and the matching ID back into the fragment.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

class LeftValueSupplierPickerClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val fragment: PurchaseReturnOrderLeftValueFragment
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Elapsed time is measured against the timestamp stored on clickView. With intervalMillis
        // 500, a tap at 1300 that follows one accepted at 1000 is dropped. Checkable views skip
        // this check.
        if (currentClickTime - clickView.lastClickTime > intervalMillis || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            OptionsPickerBuilder(
                fragment.requireContext(),
                SupplierOptionsSelectListener(fragment)
            )
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择供应商")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(fragment.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF")) // 标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) // 滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .build<Any>().apply {
                    setPicker(fragment.purchaseName)
                    show()
                }
        }
    }
}
