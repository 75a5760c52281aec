/*
 * Formats the date picked in a time picker with the fragment's getTime and shows it in tvBXDQR.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class BxdqrTimeListener(val fragment: InsuranceSalesBilling2Fragment):OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val time= fragment.getTime(date!!)
        fragment.binding.tvBXDQR.setText(time)
    }
}
