/*
 * Clears the fragment's edtInfo input field when clickView is tapped, ignoring repeat taps within
 * interval milliseconds unless the view is Checkable.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

internal class ClearInputClickListener(private val clickView: View, private val interval: Long,
                                       private val fragment: BookingOrderLeftFragment) : View.OnClickListener {


    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        //防止重复点击，可勾选的控件不限制
        if (currentTime - clickView.getLastClickTime() > interval || clickView is Checkable) {
            // Stamping the time here means a second tap inside the window is swallowed.
            clickView.setLastClickTime(currentTime)
            (clickView as ImageView)
            fragment.binding.edtInfo.setText("")
        }
    }
}
