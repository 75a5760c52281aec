/*
 * Puts a date chosen in a time picker into the tvSR text view, formatted by the fragment's
 * getTime.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding
import java.util.Date

internal class SrTimeSelectListener(private val fragment: EmployeeAccountManagementAddLeftFragment) :
    OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        // No selection state is stored; only the label text changes.
        val time = fragment.getTime(date)
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvSR.text = time
    }
}
