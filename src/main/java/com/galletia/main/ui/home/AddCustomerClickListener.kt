/*
 * Opens the add-new-customer screen from the billing fragment on click, but only after a time
 * guard on the wrapped view lets the click through.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

class AddCustomerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: BillingDetailsLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {

        val currentClickTime = System.currentTimeMillis()
        // With time 500, a click 300 ms after the last recorded one returns early; Checkable views
        // always skip the guard.
        if (currentClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
        } else {
            return
        }

        clickedView as LinearLayout

        val intent = Intent()
        intent.setClass(fragment.requireContext(), AddNewCustomerActivity::class.java)
        intent.putExtra("key_into_type", 1)
        fragment.startActivity(intent)

    }
}
