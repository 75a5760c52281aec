/*
 * Formats the date the picker confirms with the fragment's getTime and shows it in the fragment's
 * time view.
 */
package com.galletia.main.ui.home

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Date

/**
 * 选择时间回调
 */
internal class TimeSelectListener(
    private val owner: BillingDetailsLeftFragment
) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        owner.binding.tvTime.text = owner.getTime(date!!)
    }

}
