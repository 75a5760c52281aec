package com.galletia.main.ui.info

import android.view.View

/**
 * 返回: closes the metering package list, ignoring repeat taps within time ms.
 */
class TitleBackClickListener(
    clickView: View,
    time: Long,
    private val activity: SetmealMeteringManagementActivity
) : MeteringListClickListener(clickView, time) {
    override fun onSingleClick() = activity.finish()
}
