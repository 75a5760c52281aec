/*
 * Writes the picked date, formatted by the activity's getTime, into tvXCBXRQ; a null date throws.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class XcbxrqTimeListener(private val activity: AddNewCustomerOfCarActivity) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, view: View?) {
        val tvText = activity.getTime(date!!)
        activity.binding.tvXCBXRQ.text = tvText
    }
}
