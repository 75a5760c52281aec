/*
 * Formats the date picked in a time picker through the fragment's getTime and shows it in tvBXSXR.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class BxsxrTimeSelectListener(private val fragment: InsuranceSalesBilling22Fragment) :
    OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date throws here instead of clearing the field.
        val time = fragment.getTime(date!!)
        fragment.binding.tvBXSXR.setText(time)
    }
}
