/*
 * Opens the payment-type options picker when its target layout is clicked, throttled by time
 * milliseconds per target. The picker lists fragment.paytypeName. A confirmed choice goes to
 * PayTypePickerListener, which adds the chosen type to the fragment's list. Tapping outside the
 * picker does not dismiss it.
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

class StoredValuePayTypeClickListener(
    private val target: View, private val time: Long,
    private val fragment: StoredValueRightFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)

        // Example with time = 800: a second click 500 ms after the last stamped one fails the
        // check and opens nothing. A Checkable target always passes.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            // The stamp is saved before the picker is built, so a rapid second tap inside the
            // window is dropped even while the picker is opening.
            setLastClickTime(target, currentClickTime)
            val ll_skfs = target as LinearLayout

            /*弹出选择器*/
            val pvOptions = OptionsPickerBuilder(fragment.requireContext(), PayTypePickerListener(fragment))
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择收款方式")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(fragment.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(fragment.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(fragment.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build<Any>()
            // The wheel positions match paytypeName indexes. PayTypePickerListener uses the
            // selected index to read both paytypeName and paytypeID.
            pvOptions.setPicker(fragment.paytypeName)
            pvOptions.show()
        }
    }
}
