/*
 * Puts the salesperson picked in an options picker into tvXSRY and records their ID on the
 * fragment.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class SalesmanOptionsSelectListener(private val fragment: InsuranceSalesBilling22Fragment) :
    OnOptionsSelectListener {

    /**
     * options1 indexes the parallel lists xsryName and xsryID, and an index past their size
     * throws.
     */
    override fun onOptionsSelect(
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        //返回的分别是三个级别的选中位置
        val tx = fragment.xsryName[options1]
        fragment!!.binding.tvXSRY.setText(tx)
        fragment.isChooseXSRYID = (fragment.xsryID[options1] as Number).toInt()
    }
}
