/*
 * Puts the picked supplier's name in tvGYS, and puts the ID at the same row position in purchaseID
 * into isChooseSupplierID.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class SupplierOptionsSelectListener(private val fragment: PurchaseReturnOrderLeftValueFragment) :
    OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val tx = fragment.purchaseName[options1]
        fragment.binding.tvGYS.text = tx
        fragment.isChooseSupplierID = fragment.purchaseID[options1]
    }
}
