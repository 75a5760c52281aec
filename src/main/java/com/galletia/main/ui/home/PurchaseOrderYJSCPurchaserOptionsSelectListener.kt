/*
 * Applies a confirmed purchaser-picker row: it shows the row's name in tvCGR and stores the
 * matching staff ID on the fragment.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PurchaseOrderYJSCPurchaserOptionsSelectListener(
    private val fragment: PurchaseOrderYJSCLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val storeadmin = fragment.storeadminName[options1]
        fragment.binding.tvCGR.text = storeadmin
        // storeadminID must share its indexes with storeadminName.
        fragment.isChooseStaffID = (fragment.storeadminID[options1] as Number).toInt()
    }
}
