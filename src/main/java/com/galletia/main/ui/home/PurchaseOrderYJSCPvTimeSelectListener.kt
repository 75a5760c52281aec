/*
 * Writes the confirmed purchase time into tvTime, formatted by the fragment's getTime.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class PurchaseOrderYJSCPvTimeSelectListener(
    private val fragment: PurchaseOrderYJSCLeftFragment
) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        // Each confirm replaces the previous text.
        fragment.binding.tvTime.text = fragment.getTime(date)
    }
}
