/*
 * Writes the date picked in the time picker into the fragment's time text, formatted by the
 * fragment's getTime.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

class PurchaseOrderPvTimeSelectListener(private val fragment: PurchaseOrderLeftFragment) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
        fragment.binding.tvTime.text=fragment.getTime(date!!)
    }

}
