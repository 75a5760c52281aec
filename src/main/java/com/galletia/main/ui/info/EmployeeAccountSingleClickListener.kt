/*
 * Debounces taps on a stored view and, when a tap is accepted, starts
 * EmployeeAccountManagementAddActivity from the given activity with an intent extra.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

/**
 * Opens the add-employee screen, ignoring repeated clicks within [time] milliseconds.
 */
class EmployeeAccountSingleClickListener(
    private val clickedView: View, private val time: Long, private val activity: EmployeeAccountManagementActivity
) : View.OnClickListener {


    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap is accepted when more than time ms have passed since the stored click: with time
        // 500, last 1000 and now 1400, the gap of 400 is ignored. Checkable views always pass.
        if ((currentTimeMillis - clickedView.getLastClickTime() > time
                    || clickedView is Checkable)
        ) {
            // Stamps clickedView, not the view argument, before launching.
            clickedView.setLastClickTime(currentTimeMillis)

            val btnArr: LinearLayout = clickedView as LinearLayout
            val intent = Intent()
            intent.setClass(activity, EmployeeAccountManagementAddActivity::class.java)
            intent.putExtra("key_into_type", 1)
            activity.startActivity(intent)

        }
    }

}
