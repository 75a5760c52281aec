package com.galletia.main.ui.info

import android.view.View

/**
 * 筛选: opens the status filter of the metering package list; the chosen code (2 全部, 3 进行中,
 * 4 已下架) reloads the list from page 1.
 */
class ScreenClickListener(
    clickView: View,
    time: Long,
    private val activity: SetmealMeteringManagementActivity
) : MeteringListClickListener(clickView, time) {
    override fun onSingleClick() {
        screenDialog(activity, arrayOf("全部", "进行中", "已下架")) {
            activity.statusInt = it + 2
            activity.getData(false, "", activity.statusInt)
        }
    }
}
