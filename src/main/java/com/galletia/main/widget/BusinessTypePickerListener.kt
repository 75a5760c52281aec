/*
 * Options-picker callback that copies the chosen business type's name into tvYWLX and stores the
 * id found at the same row of businessID in screen.isChooseYWLX.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class BusinessTypePickerListener(
    private val screen: DialogCommodityManagementScreen,
    private val tvYWLX: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val tx = screen.businessName[options1]
        tvYWLX?.text = tx
        val id = screen.businessID.get(options1)
        // The !! throws if that row's id is null.
        screen.isChooseYWLX = id!!
    }
}
