/*
 * Opens a picker of the page's pay-type names. A pick records that pay type's id and adds its name
 * to the pay-type rows if it is not already there.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.common.extentions.lastClickTime

/**
 * 计次套餐办理 支付方式: adds a pay-type row (once) whose amount is typed in.
 */
class PayTypeClickListener(private val view: View, private val time: Long, private val fragment: SetmealMeteringRightEdtFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Taps within time ms of the last accepted one are dropped, unless the view is Checkable.
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        val picker = OptionsPickerBuilder(fragment.requireContext(), OnOptionsSelectListener { i, _, _, _ ->
            fragment.isChoosePaytypeID = fragment.paytypeID[i]
            // Only the latest id is kept, while names build up; picking the same name twice still
            // leaves one row.
            if (!fragment.payTypeList.contains(fragment.paytypeName[i])) fragment.payTypeList.add(fragment.paytypeName[i])
            fragment.adapter.setList(fragment.payTypeList)
        }).setTitleText("选择支付方式").build<String>()
        picker.setPicker(fragment.paytypeName)
        picker.show()
    }
}
