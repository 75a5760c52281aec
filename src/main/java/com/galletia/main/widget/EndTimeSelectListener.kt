/*
 * Receives the date picked in the end-time dialog and shows it in tvDHSJR as the string returned
 * by screen.getTime.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class EndTimeSelectListener(
    private val screen: DialogIntegralExchangeRecordScreen,
    private val tvDHSJR: TextView
) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date throws here.
        tvDHSJR.text = screen.getTime(date!!)
    }
}
