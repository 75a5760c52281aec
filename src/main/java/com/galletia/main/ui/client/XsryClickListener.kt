/*
 * Opens a one-column picker over the fragment's sellName list and, on a choice, writes the name
 * into tvXSRY and records the matching sellID and name on the fragment; taps repeated within time
 * milliseconds are dropped unless the view is Checkable.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.common.extentions.lastClickTime

/**
 * 计次套餐办理 销售人员: the seller sent with the sale.
 */
class XsryClickListener(private val view: View, private val time: Long, private val fragment: SetmealMeteringRightEdtFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Same throttle as HomeTileClickListener, written as an early return: with time 1000, a
        // second tap 500 ms later is dropped.
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        val picker = OptionsPickerBuilder(fragment.requireContext(), OnOptionsSelectListener { i, _, _, _ ->
            fragment.binding.tvXSRY.text = fragment.sellName[i]
            // sellID and sellName are read at the same index, so the two lists must stay the same
            // length and in the same order.
            fragment.isChooseSellID = fragment.sellID[i]
            fragment.isChooseSellName = fragment.sellName[i]
        }).setTitleText("选择销售人员").build<String>()
        picker.setPicker(fragment.sellName)
        picker.show()
    }
}
