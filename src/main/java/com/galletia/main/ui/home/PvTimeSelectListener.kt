/*
 * Receives the time picked in the picker, formats it with the fragment's getTime and shows the
 * result in the fragment's tvTime view.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class PvTimeSelectListener(private val fragment: MaintenanceLeftFragment) :
    OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) { //选中事件回调
        val time = fragment.getTime(date)
        fragment.binding.tvTime.text =
            time
    }
}
