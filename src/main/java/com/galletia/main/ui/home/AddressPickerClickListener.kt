/*
 * Lets one tap through per interval and then hides the keyboard and opens the activity's address
 * dialog. Every accepted tap attaches a new AddressSelectListener to that dialog first.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.galletia.common.extentions.lastClickTime

class AddressPickerClickListener(
    private val view: View,
    private val time: Long,
    private val activity: AddNewCustomerOfCarActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views pass the gate on every tap, whatever the elapsed time.
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            view as LinearLayout

            activity.hideSoftKeyboard()
            //地址选择回调
            activity.dialog.setOnAddressSelectedListener(AddressSelectListener(activity))
            activity.dialog.show()
        }
    }
}
