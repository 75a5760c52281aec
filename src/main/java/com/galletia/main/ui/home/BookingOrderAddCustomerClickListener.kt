/*
 * Opens AddNewCustomerActivity from the given BookingOrderLeftFragment when clickView is tapped.
 * Taps that arrive within interval milliseconds of the last accepted one are dropped unless the
 * view is Checkable, and the click time is read and written through shared extensions on
 * clickView.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

internal class BookingOrderAddCustomerClickListener(private val clickView: View, private val interval: Long,
                                        private val fragment: BookingOrderLeftFragment) : View.OnClickListener {


    /**
     * The debounce is checked against clickView, not against the view argument.
     */
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        //防止重复点击，可勾选的控件不限制
        if (currentTime - clickView.getLastClickTime() > interval || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as LinearLayout)
            //新增客户
            Intent().apply {
                setClass(fragment.requireContext(), AddNewCustomerActivity::class.java)
            }.also {
                it.putExtra("key_into_type",1)
                fragment.startActivity(it)
            }

        }
    }
}
