/*
 * Receives the date picked in the start-time dialog and shows it in tvDHSJL as the string returned
 * by screen.getTime.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class StartTimeSelectListener(
    private val screen: DialogIntegralExchangeRecordScreen,
    private val tvDHSJL: TextView
) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date throws here.
        tvDHSJL.text = screen.getTime(date!!)
    }
}
