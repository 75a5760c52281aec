/*
 * Writes the time picked in the booking time picker into the fragment's time label, formatted by
 * the fragment's getTime.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class BookingOrderTimeSelectListener(private val fragment: BookingOrderLeftFragment) :OnTimeSelectListener {


        override fun onTimeSelect(date: Date?, view: View?) {//选中事件回调
            // A null date from the picker throws here.
            val bookTime =  fragment.getTime(date!!)
            fragment.binding.tvTime.text = bookTime
        }
    }
