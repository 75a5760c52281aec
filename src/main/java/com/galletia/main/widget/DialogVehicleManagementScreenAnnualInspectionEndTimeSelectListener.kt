/*
 * Puts the date picked in the end-time picker into tvEndTime, as text formatted by the dialog's
 * getTime.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

/**
 * 结束时间选择
 */
class DialogVehicleManagementScreenAnnualInspectionEndTimeSelectListener(
    private val dialogVehicleManagementScreen: DialogVehicleManagementScreen,
    private val tvEndTime: TextView
) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        // The date is forced non-null with !!, so a null date throws before the text changes.
        val time = dialogVehicleManagementScreen.getTime(date!!)
        tvEndTime.text = time
    }
}
