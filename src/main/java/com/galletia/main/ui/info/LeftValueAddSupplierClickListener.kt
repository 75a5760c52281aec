/*
 * Starts the supplier-add screen from a purchase return fragment. The throttle time is read from
 * and written to clickView, not the view passed to onClick.
 */
package com.galletia.main.ui.info

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * Opens SupplierManagementAddActivity. Taps within intervalMillis of the last accepted one are
 * dropped unless clickView is Checkable.
 */
class LeftValueAddSupplierClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val fragment: PurchaseReturnOrderLeftValueFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Example: with intervalMillis 500 and the last accepted tap at 1000, a tap at 1400 is
        // dropped. A tap at 1600 opens the screen and becomes the new last tap.
        if (currentClickTime - clickView.lastClickTime > intervalMillis || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime

            val intent = Intent()
            intent.setClass(fragment.requireContext(), SupplierManagementAddActivity::class.java)
            intent.putExtra("key_into_type", 1)
            fragment.startActivity(intent)
        }
    }
}
