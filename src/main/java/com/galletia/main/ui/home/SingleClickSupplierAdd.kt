/*
 * Handles a debounced click by starting SupplierManagementAddActivity from the fragment, with
 * key_into_type set to 1 as an extra.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.ui.info.SupplierManagementAddActivity

class SingleClickSupplierAdd(
    private val singleClick: View,
    private val time: Long,
    private val fragment: PurchaseOrderLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = System.currentTimeMillis()
        // Runs only if more than time ms have passed since the click stored for singleClick, or if
        // it is Checkable. The new time is stored before the activity starts, so quick repeat taps
        // are dropped.
        if (clickTime - getLastClickTime(singleClick) > time || singleClick is Checkable) {
            setLastClickTime(singleClick, clickTime)
            val selfIntent = Intent()
            selfIntent.setClass(fragment.requireContext(), SupplierManagementAddActivity::class.java)
            selfIntent.putExtra("key_into_type", 1)
            fragment.startActivity(selfIntent)
        }
    }
}
