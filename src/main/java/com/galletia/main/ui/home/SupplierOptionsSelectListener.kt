/*
 * Applies a supplier choice: the first-column index picks both the shown name and the matching ID
 * from the fragment's parallel lists.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class SupplierOptionsSelectListener(private val fragment: PurchaseOrderLeftFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(option1: Int, option2: Int, options3: Int, v: View?) {
        fragment.binding.tvGYS.text = fragment.purchaseName[option1]
        fragment.isChooseSupplierID = fragment.purchaseID[option1]
    }

}
