package com.galletia.main.ui.info

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.widget.DialogStoredvalueSetmealManagementScreen
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * 筛选: opens the name and status filter of the metering package list; a confirmed filter reloads
 * the list from page 1.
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
            XPopup.Builder(activity).popupPosition(PopupPosition.Right).asCustom(
                DialogStoredvalueSetmealManagementScreen(activity,
                    object : DialogStoredvalueSetmealManagementScreen.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String, zt: Int) {
                            activity.statusInt = zt
                            activity.getData(false, name, zt)
                        }
                    })
            ).show()
        }
    }
}
