/*
 * Formats a date picked in a time picker with the screen's getTime and shows it in the given
 * TextView.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Date

internal class DialogPurchaseRefundManagementScreenTimeListener(private val screen: DialogPurchaseRefundManagementScreen, private val tvTHSJR: TextView) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, view: View?) {
        // If date is null, `!!` throws before the text changes.
        val str = screen.getTime(date!!)
        tvTHSJR.text = str
    }
}
