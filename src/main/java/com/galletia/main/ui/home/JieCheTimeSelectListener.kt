/*
 * Shows a picked date in tvJieCheTime, formatted by the fragment's getTime.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class JieCheTimeSelectListener(private val fragment: BillingDetailsMiddleFragment) :
    OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // The picker must pass a non-null date.
        val frdate = fragment.getTime(date!!)
        fragment.binding.tvJieCheTime.text = frdate
    }
}
