/*
 * Resets the add-project form behind the same tap throttle as the other buttons: it clears the
 * name field, puts both picker labels back to their prompt hint, and zeroes the two stored ids.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime

/**
 * Clears the name input and both picker selections.
 */
class ProjectAddResetClickListener(
    private val clickedView: View,
    private val time: Long,
    private val screen: DialogProjectAddScreen,
    private val edtName: TextView,
    private val tvXMFL: TextView,
    private val tvYWLX: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 防止多次点击
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime

            clickedView as TextView
            // 重置条件
            edtName.text = ""
            tvXMFL.text = ""
            tvXMFL.hint = "请选择"
            tvYWLX.text = ""
            tvYWLX.hint = "请选择"
            // With the ids zeroed, a submit right after reset passes 0 for both ids along with an
            // empty name.
            screen.isChooseprojecttypeID = 0
            screen.isChoosebusinessID = 0
        }
    }
}
