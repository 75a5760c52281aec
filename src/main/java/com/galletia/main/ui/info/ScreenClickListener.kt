package com.galletia.main.ui.info

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * 筛选: opens the status filter of the metering package list; the chosen code (2 全部, 3 进行中,
 * 4 已下架) reloads the list from page 1.
 */
class ScreenClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SetmealMeteringManagementActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = now
            screenDialog(activity, arrayOf("全部", "进行中", "已下架")) {
                activity.statusInt = it + 2
                activity.getData(false, "", activity.statusInt)
            }
        }
    }
}
