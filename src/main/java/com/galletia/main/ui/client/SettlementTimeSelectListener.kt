/*
 * Writes the picked date into tvJSSJ, formatted by the fragment's getTime; the date is taken as
 * non-null.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

/** 结算时间 picked on the stored-value edit page. */
class SettlementTimeSelectListener(private val fragment: StoredValueRightEdtFragment) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        fragment.binding.tvJSSJ.text = fragment.getTime(date!!)
    }
}
