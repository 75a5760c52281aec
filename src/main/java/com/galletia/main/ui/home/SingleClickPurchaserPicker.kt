/*
 * Opens a one-column option picker of the fragment's purchaser names when a view is clicked,
 * ignoring repeat clicks within the given time window. A fresh picker is built on each accepted
 * click, and PurchaserOptionsSelectListener writes the chosen name and ID back into the fragment.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class SingleClickPurchaserPicker(
    private val singleClick: View,
    private val time: Long,
    private val fragment: PurchaseOrderLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = System.currentTimeMillis()
        // Debounce: goes on only if more than time ms have passed since the click stored for
        // singleClick, while Checkable views always pass. With time 500, stored 1000 and a click
        // at 1300, the gap of 300 is not over 500, so nothing opens.
        if (clickTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            setLastClickTime(singleClick, clickTime)
            val pvGys: OptionsPickerView<String> =
                OptionsPickerBuilder(fragment.requireContext(), PurchaserOptionsSelectListener(fragment))
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择采购人")
                    .setSubCalSize(17)
                    .setTitleSize(17)
                    .setTitleColor(fragment.resources.getColor(R.color.home_title))
                    .setCancelColor(fragment.resources.getColor(R.color.home_a))
                    .setSubmitColor(fragment.resources.getColor(R.color.home_bar))
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setContentTextSize(16)
                    .setOutSideCancelable(false)
                    .build()
            // Only one column is set, so only option1 is meaningful in the listener, and
            // storeadminName must line up index-for-index with storeadminID.
            pvGys.setPicker(fragment.storeadminName)
            pvGys.show()
        }
    }
}
