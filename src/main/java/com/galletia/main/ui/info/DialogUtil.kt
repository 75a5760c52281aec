package com.galletia.main.ui.info

import android.content.Context

/**
 * Filters of the service package list.
 */
object DialogUtil {
    /** The status filter chosen: selectF is the list's screen code (2 全部, 3 进行中, 4 已下架). */
    class ScreenSelect(val selectF: Int)

    /** Shows the status filter (status is the code in force); back gets the code chosen. */
    fun showScreenServicePlans(context: Context, status: Int, back: (ScreenSelect) -> Unit) {
        screenDialog(context, arrayOf("全部", "进行中", "已下架")) { back(ScreenSelect(it + 2)) }
    }
}
