/*
 * Puts a picker choice into the fragment's business label and chosen id.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class BusinessOptionSelectListener(private val fragment: BillingDetailsMiddleFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx = fragment.businessName[options1]
        fragment.binding.tvType.text = tx
        // Only the first column's index is used, so businessName and businessID must share the
        // same order.
        fragment.isChoosebusinessID = fragment.businessID[options1].toInt()

    }

}
