/*
 * Applies a purchaser choice: the first-column index picks both the shown name and the matching ID
 * from the fragment's parallel lists.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PurchaserOptionsSelectListener(private val fragment: PurchaseOrderLeftFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(option1: Int, option2: Int, options3: Int, v: View?) {
        fragment.binding.tvCGR.text = fragment.storeadminName[option1]
        fragment.isChooseStaffID = fragment.storeadminID[option1]
    }

}
