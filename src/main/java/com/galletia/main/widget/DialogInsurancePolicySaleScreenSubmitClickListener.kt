/*
 * Collects the dialog's inputs when the confirm view is clicked, closes the dialog and passes each
 * value as text to screen.listener.editInputFinished. edtDH and the two date holders are read
 * through their element at click time, and the two dates are joined into one range string.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView

import com.galletia.common.extentions.lastClickTime

import kotlin.jvm.internal.Ref

class DialogInsurancePolicySaleScreenSubmitClickListener(
        private val singleClickView: View,
        private val time: Long,
        private val screen: DialogInsurancePolicySaleScreen,
        private val edtKHTJ: EditText,
        private val tvBXGS: TextView,
        private val tvXSRY: TextView,
        private val edtDH: Ref.ObjectRef<EditText>,
        private val tvTBRQL: Ref.ObjectRef<TextView>,
        private val tvTBRQR: Ref.ObjectRef<TextView>) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime

            val view = singleClickView as TextView
            //触发确定
            screen.dismiss()
            // The dialog is dismissed before the callback runs. The range is built as start text,
            // a space, a hyphen, a space, then end text, so "X" and "Y" give "X - Y", and two
            // empty fields give " - ".
            screen.listener.editInputFinished(edtKHTJ.text.toString(), tvBXGS.text.toString(), tvXSRY.text.toString(), edtDH.element.text.toString(), "${tvTBRQL.element.text} - ${tvTBRQR.element.text}")
        }
    }

}
