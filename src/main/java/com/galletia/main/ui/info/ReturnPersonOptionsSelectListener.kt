/*
 * Puts the picked return person's name in tvTHR and the matching staff ID in isChooseStaffID.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class ReturnPersonOptionsSelectListener(private val fragment: PurchaseReturnOrderLeftValueFragment) :
    OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // options1 indexes both storeadminName and storeadminID, so the two lists must line up row
        // for row.
        val tx = fragment.storeadminName[options1]
        fragment.binding.tvTHR.text = tx
        fragment.isChooseStaffID = fragment.storeadminID[options1]
    }
}
