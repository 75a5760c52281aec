/*
 * Submits the form on an accepted tap: it closes the dialog, then hands the name text and the two
 * stored ids to the screen's listener.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime

/**
 * Closes the dialog and passes the entered name and chosen ids to the listener.
 */
class ProjectAddSubmitClickListener(
    private val clickedView: View,
    private val time: Long,
    private val screen: DialogProjectAddScreen,
    private val edtName: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 防止多次点击
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime

            clickedView as TextView
            screen.dismiss()
            // The values go out as they stand, so an empty name or ids left at 0 by reset are
            // passed on unchanged.
            screen.listener.editInputFinished(
                edtName.text.toString(),
                screen.isChooseprojecttypeID,
                screen.isChoosebusinessID
            )
        }
    }
}
