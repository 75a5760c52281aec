/*
 * Clears the filter fields passed in when the bound view is clicked, after the same time-based
 * debounce used by the picker listeners.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime

/**
 * 重置
 */
class ResetClickListener (
    private val clickedView : View,
    private val clickInterval: Long,
    private val edtKHTJ: EditText,
    private val tvDHLP: TextView,
    private val tvJSR: TextView,
    private val tvDHSJL: TextView,
    private val tvDHSJR: TextView

) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > clickInterval || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            clickedView as TextView
            // edtKHTJ and the two date views have their text emptied, while tvDHLP and tvJSR only
            // get their placeholder hint set.
            edtKHTJ.setText("")
            tvDHLP.hint = "请选择"
            tvJSR.hint = "请选择"
            tvDHSJL.text = ""
            tvDHSJR.text = ""
        }
    }

}
