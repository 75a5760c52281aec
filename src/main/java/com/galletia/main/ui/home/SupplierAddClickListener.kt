/*
 * Opens SupplierManagementAddActivity from the purchase-order fragment when the target row is
 * clicked. Repeat taps that arrive within clickTime ms are dropped unless the view is Checkable.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.ui.info.SupplierManagementAddActivity

class SupplierAddClickListener(
    private val targetView: View,
    private val clickTime: Long,
    private val fragment: PurchaseOrderYJSCLeftFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // 防止重复点击
        if (currentClickTime - targetView.lastClickTime > clickTime || targetView is Checkable) {
            // The time is recorded before navigating, so a second tap within clickTime ms is
            // ignored.
            targetView.lastClickTime = currentClickTime

            // Throws ClassCastException unless targetView is a LinearLayout.
            targetView as LinearLayout

            val addIntent = Intent()
            addIntent.setClass(
                fragment.requireContext(),
                SupplierManagementAddActivity::class.java
            )
            // Passes key_into_type as the Int 1 to the started activity.
            addIntent.putExtra("key_into_type",1)
            fragment.startActivity(addIntent)
        }
    }
}
