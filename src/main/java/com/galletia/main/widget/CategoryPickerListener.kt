/*
 * Options-picker callback that shows the chosen commodity category name in tvSPFL and stores the
 * id at the same row of commodityTypeOneID in screen.isChooseSPFL.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class CategoryPickerListener(
    private val screen: DialogCommodityManagementScreen,
    private val tvSPFL: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val tx = screen.commodityTypeOneName[options1]
        tvSPFL?.text = tx
        val id = screen.commodityTypeOneID.get(options1)
        // Unlike the other pickers, no !! is applied here.
        screen.isChooseSPFL = id
    }
}
