/*
 * Starts ChooseMaintenanceProjectActivity from the fragment when the bound view is clicked. A
 * click within minInterval milliseconds of the time stored on clickedView is ignored, except on
 * Checkable views.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.galletia.common.extentions.lastClickTime

class ProjectChooseClickListener(
    private val clickedView: View,
    private val minInterval: Long,
    private val fragment: MaintenanceRightFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        val lastClickTime = System.currentTimeMillis()
        if (lastClickTime - clickedView.lastClickTime > minInterval
            || clickedView is Checkable) {
            // The timestamp is saved only when a click passes the check, so dropped clicks don't
            // extend the wait.
            clickedView.lastClickTime = lastClickTime
            val tvView: TextView = clickedView as TextView //业务代码 强制类型转换
            val intent = Intent()
            intent.setClass(fragment.requireContext(),ChooseMaintenanceProjectActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
