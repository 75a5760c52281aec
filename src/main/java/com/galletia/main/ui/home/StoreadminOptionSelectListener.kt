/*
 * Puts a picker choice into the fragment's receiver label and store admin id.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class StoreadminOptionSelectListener(private val fragment: BillingDetailsMiddleFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx = fragment.storeadminName[options1]
        fragment.binding.tvReceiverName.text = tx
        // Names and ids are matched by the first column's index, so both lists must share the same
        // order.
        fragment.isChooseStoreadminID = fragment.storeadminID[options1].toInt()

    }
}
