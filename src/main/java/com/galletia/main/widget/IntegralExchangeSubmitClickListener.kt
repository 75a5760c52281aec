/*
 * Confirms the integral exchange filter once the throttle passes: a tap within clickInterval ms of
 * the last accepted one does nothing unless clickedView is Checkable. An accepted tap closes the
 * screen, then sends the customer text, both stored choices and the dates as "start - end".
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime

/**
 * 确认
 */
class IntegralExchangeSubmitClickListener (
    private val clickedView : View,
    private val clickInterval: Long,
    private val screen: DialogIntegralExchangeRecordScreen,
    private val edtKHTJ: EditText,
    private val tvDHSJL: TextView,
    private val tvDHSJR: TextView

) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > clickInterval || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            // Throws ClassCastException unless clickedView is a TextView.
            clickedView as TextView
            screen.dismiss()
            screen.listener.editInputFinished(
                edtKHTJ.text.toString(),
                screen.isChooseDHLP,
                screen.isChooseJSR,
                "${tvDHSJL.text} - ${tvDHSJR.text}"
            )
        }
    }

}
