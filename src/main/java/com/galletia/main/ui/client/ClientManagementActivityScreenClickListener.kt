/*
 * Opens the filter dialog from the right edge when the clicked layout passes the time throttle.
 * The dialog reports its field values to a listener that reloads the activity's list.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.widget.DialogClientManagementScreen

// 筛选
class ClientManagementActivityScreenClickListener(
        private val clickedView: View,
        private val minInterval: Long,
        private val activity: ClientManagementActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()

        // Time is read from and stored on clickedView, not on the view passed to onClick, so the
        // throttle tracks the view given at construction.
        if (currentClickTime - lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
            clickedView as LinearLayout

            //弹窗
            val centerPopupView = DialogClientManagementScreen(activity,
                    ClientManagementActivityScreenDialogListener(activity))
            XPopup.Builder(activity).autoOpenSoftInput(false)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(centerPopupView).show()
        }
    }
}
