package com.galletia.main.ui.info

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * 返回: closes the metering package list, ignoring repeat taps within time ms.
 */
class TitleBackClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SetmealMeteringManagementActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = now
            activity.finish()
        }
    }
}
