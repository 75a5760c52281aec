/*
 * Writes the picked validity date, formatted by the edit fragment's getTime, into that fragment's
 * tvYXQ text view.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

/** 有效期 picked on the stored-value edit page. */
class ValidityTimeSelectListener(private val fragment: StoredValueRightEdtFragment) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        fragment.binding.tvYXQ.text = fragment.getTime(date!!)
    }
}
