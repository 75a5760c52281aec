/*
 * Receives the date chosen in the end-time picker, formats it through screen.getTime and shows the
 * text in whatever TextView tvTBRQR holds at the moment of selection.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Date

import kotlin.jvm.internal.Ref

internal class DialogInsurancePolicySaleScreenEndTimeSelectListener(private val screen: DialogInsurancePolicySaleScreen, private val tvTBRQR: Ref.ObjectRef<TextView>) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        val dateText = screen.getTime(date!!)
        tvTBRQR.element.text = dateText
    }

}
