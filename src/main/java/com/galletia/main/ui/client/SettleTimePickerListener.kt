/*
 * Shows the picked settlement time in tvJSSJ, formatted by the fragment's getTime. The date is
 * unwrapped with !!, so it must not be null.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class SettleTimePickerListener(private val fragment: StoredValueRightFragment) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        fragment.binding.tvJSSJ.text = fragment.getTime(date!!)

    }
}
