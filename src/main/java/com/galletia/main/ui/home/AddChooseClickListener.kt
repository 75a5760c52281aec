/*
 * Opens the DialogFJFChooseAdd popup on the fragment's context when a view is clicked, ignoring
 * repeat clicks on the same view within minInterval milliseconds. The dialog gets a
 * MaintenanceSurchargeDialogListener bound to the same fragment, and the soft keyboard is not
 * raised when it opens.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.widget.DialogFJFChooseAdd

class AddChooseClickListener(
    private val clickedView: View,
    private val minInterval: Long,
    private val fragment: MaintenanceRightFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        val lastClickTime = System.currentTimeMillis()
        // Checkable views always pass. For example, with minInterval 500, a second click 300 ms
        // after the stored time is dropped.
        if (lastClickTime - clickedView.lastClickTime > minInterval
            || clickedView is Checkable) {
            clickedView.lastClickTime = lastClickTime
            val tvView: TextView = clickedView as TextView //业务代码 强制类型转换
            XPopup.Builder(fragment.requireContext())
                .autoOpenSoftInput(false)
                .asCustom(
                    DialogFJFChooseAdd(
                        fragment.requireContext(),
                        MaintenanceSurchargeDialogListener(fragment)
                    )
                )
                .show()
        }
    }
}
