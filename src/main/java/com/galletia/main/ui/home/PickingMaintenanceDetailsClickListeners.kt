/*
 * Two click listeners share one debounce. Each stores the time of an accepted tap on the view
 * through lastClickTime and acts only when more than interval ms have passed, or at once for
 * Checkable views. Both send the work-order data they were built with to the screen they start.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.bean.WorkorderInfoBean

/**
 * 维修领料详情's buttons, bound to the order just loaded; a tap within interval milliseconds of the
 * last one is ignored. PickingMaintenanceDetailsPickingOnOffClickListener: the bottom button, 领料 (PickingOnActivity) or 退料
 * (PickingOffActivity) by its label. PickingMaintenanceDetailsRecordClickListener: 领退料记录 (PickingMaintenanceRecordActivity).
 */
class PickingMaintenanceDetailsPickingOnOffClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: PickingMaintenanceDetailsActivity,
    private val data: WorkorderInfoBean.Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With interval 500 and a last tap at 1000, a tap at 1300 is dropped and a tap at 1600
        // opens the screen.
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            // The label is compared exactly, so any text other than 退料 opens PickingOnActivity. A
            // view that is not a TextView throws ClassCastException.
            val screen = if ((view as TextView).text.toString() == "退料") PickingOffActivity::class.java else PickingOnActivity::class.java
            val intent = Intent(activity, screen)
            intent.putExtra(PickingOnActivity.KEY_INTO_DATA, data)
            activity.startActivity(intent)
        }
    }
}

class PickingMaintenanceDetailsRecordClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: PickingMaintenanceDetailsActivity,
    private val data: WorkorderInfoBean.Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            val intent = Intent(activity, PickingMaintenanceRecordActivity::class.java)
            // The record screen receives only the order id, as a string.
            intent.putExtra(PickingMaintenanceRecordActivity.KEY_INTO_ID, data.id.toString())
            activity.startActivity(intent)
        }
    }
}
