/*
 * Options-picker callback that shows the brand name at the chosen row in tvPP and stores the brand
 * id at that row in screen.isChoosePP.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class BrandPickerListener(
    private val screen: DialogCommodityManagementScreen,
    private val tvPP: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val tx = screen.brandName[options1]
        tvPP?.text = tx
        val id = screen.brandID.get(options1)
        // The !! throws if brandID holds null at that index.
        screen.isChoosePP = id!!
    }
}
