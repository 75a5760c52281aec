/*
 * Shows a date chosen in a pickerview time dialog in the given TextView, formatted by the screen's
 * getTime.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Date

internal class PvTimeSelectListener  //对时间选择器返回的时间进行处理
    (private val screen: DialogVehicleManagementScreen, private val tvNSRQL: TextView) :
    OnTimeSelectListener {
    override fun onTimeSelect(
        date: Date?,
        view: View?
    ) {
        // A null date throws here, before the TextView changes.
        val s = screen.getTime(date!!)
        tvNSRQL.text = s
    }
}
