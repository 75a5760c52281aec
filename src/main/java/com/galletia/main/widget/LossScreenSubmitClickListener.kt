/*
 * Handles the submit tap on DialogCustomerLossScreen. After the same lastClickTime throttle used
 * by the pickers, it closes the dialog and passes the typed text, both picked IDs and three joined
 * field pairs to the dialog's listener.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.extentions.lastClickTime
import kotlin.jvm.internal.Ref

class LossScreenSubmitClickListener(private val thisSingleClick: View, private val time : Long, private val dialog: DialogCustomerLossScreen,
                                    private val edtKHTJ : EditText, private val edtDDCSL : Ref.ObjectRef<*>,private val edtDDCSR : Ref.ObjectRef<*>,
                                    private val edtWDDCSL : Ref.ObjectRef<*>,private val edtWDDCSR : Ref.ObjectRef<*>,private val edtLJXFL : Ref.ObjectRef<*>
                                    ,private val edtLJXFR : Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within `time` ms, except on checkable views
        if ((currentTimeMillis - thisSingleClick.lastClickTime > time || thisSingleClick is Checkable)) {
            thisSingleClick.lastClickTime = currentTimeMillis
            (thisSingleClick as TextView)
            // Dismissal comes before the callback, so the listener always runs with the dialog
            // already closed.
            dialog.dismiss()
            // Each Ref element is cast to EditText only at this point. Each pair is joined as
            // left, " - ", right, so 10 and 20 give "10 - 20", and two empty fields give " - "
            // rather than null.
            dialog.listener.editInputFinished(edtKHTJ.getText().toString(), dialog.isChooseStoreadminID,dialog.isChooseCustomerLevelID,"${(edtDDCSL.element as EditText).text} - ${(edtDDCSR.element as EditText).text}","${(edtWDDCSL.element as EditText).text} - ${(edtWDDCSR.element as EditText).text}","${(edtLJXFL.element as EditText).text} - ${(edtLJXFR.element as EditText).text}")
        }
    }
}
