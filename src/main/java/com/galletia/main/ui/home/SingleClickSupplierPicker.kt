/*
 * Opens a one-column option picker of the fragment's supplier names when a view is clicked,
 * dropping repeat clicks within the given time window. A new picker is built on each accepted
 * click, and SupplierOptionsSelectListener copies the chosen supplier's name and ID back into the
 * fragment.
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

class SingleClickSupplierPicker(
    private val singleClick: View,
    private val time: Long,
    private val fragment: PurchaseOrderLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = System.currentTimeMillis()
        // Debounce: goes on only if the gap since the click stored for singleClick exceeds time
        // ms, and Checkable views always pass. With time 500, a stored 2000 and a click at 2600,
        // the gap of 600 opens the picker.
        if (clickTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            setLastClickTime(singleClick, clickTime)
            val pvGys: OptionsPickerView<String> =
                OptionsPickerBuilder(fragment.requireContext(), SupplierOptionsSelectListener(fragment))
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择供应商")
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
            // The listener reads purchaseID at the same index, so purchaseName and purchaseID must
            // stay the same length and order.
            pvGys.setPicker(fragment.purchaseName)
            pvGys.show()
        }
    }
}
