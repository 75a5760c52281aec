/*
 * Receives the date picked on the return-time wheel, formats it with the fragment's getTime and
 * shows the result in tvTime.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class LeftValueTimeSelectListener(private val fragment: PurchaseReturnOrderLeftValueFragment) :
    OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val time = fragment.getTime(date!!)
        fragment.binding.tvTime.text = time
    }
}
