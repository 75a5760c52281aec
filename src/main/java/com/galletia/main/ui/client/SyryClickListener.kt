/*
 * Opens a picker of the page's staff names. A pick shows the name in tvSYRY and records the
 * matching id.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.common.extentions.lastClickTime

/**
 * 计次套餐办理 收银人员: the cashier of the sale.
 */
class SyryClickListener(private val view: View, private val time: Long, private val fragment: SetmealMeteringRightEdtFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Taps inside the time window are dropped unless the view is Checkable, and an accepted
        // tap stamps the view with its time.
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        // storeadminName and storeadminID are read at the same index, so the two lists must stay
        // aligned.
        val picker = OptionsPickerBuilder(fragment.requireContext(), OnOptionsSelectListener { i, _, _, _ ->
            fragment.binding.tvSYRY.text = fragment.storeadminName[i]
            fragment.isChooseStoreadminID = fragment.storeadminID[i]
        }).setTitleText("选择收银人员").build<String>()
        picker.setPicker(fragment.storeadminName)
        picker.show()
    }
}
