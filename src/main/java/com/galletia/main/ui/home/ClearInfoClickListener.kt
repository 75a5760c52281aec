/*
 * Empties the fragment's info text field when the wrapped view is clicked, using the same
 * stored-click-time guard as the other home listeners.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

class ClearInfoClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: BillingDetailsLeftFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {

        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
        } else {
            return
        }

        // Throws ClassCastException unless clickedView is an ImageView, so other view types never
        // reach the clearing step.
        clickedView as ImageView
        fragment.binding.edtInfo.setText("")

    }
}
