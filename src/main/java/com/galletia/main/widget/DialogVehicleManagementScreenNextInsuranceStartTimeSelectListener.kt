/*
 * Puts the date chosen in the insurance start-time picker into tvStartTime, as text from the
 * dialog's getTime.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

/**
 * 开始时间选择
 */
class DialogVehicleManagementScreenNextInsuranceStartTimeSelectListener(
    private val dialogVehicleManagementScreen: DialogVehicleManagementScreen,
    private val tvStartTime: TextView
) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        // The date is unwrapped with !!, so a null value throws before getTime runs.
        val time = dialogVehicleManagementScreen.getTime(date!!)
        tvStartTime.text = time
    }
}
