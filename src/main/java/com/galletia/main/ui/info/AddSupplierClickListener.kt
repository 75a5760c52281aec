/*
 * Opens SupplierManagementAddActivity from the fragment, with the extra key_into_type set to 1,
 * when a tap on a LinearLayout gets past a click throttle.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

class AddSupplierClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: PurchaseReturnOrderLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A tap goes through only when more than time ms have passed since the last recorded
        // click. For example, with time 1000 and a last click at 5000, a tap at 5600 gives 600 and
        // is ignored. Checkable views skip this check.
        if (now - clickedView.getLastClickTime() > time || clickedView is Checkable){
            clickedView.setLastClickTime(now)
            // This cast throws ClassCastException unless clickedView is a LinearLayout.
            val clickView:LinearLayout = clickedView as LinearLayout
            val intent = Intent()
            intent.setClass(fragment.requireContext(), SupplierManagementAddActivity::class.java)
            intent.putExtra("key_into_type", 1)
            fragment.startActivity(intent)
        }
    }

}
