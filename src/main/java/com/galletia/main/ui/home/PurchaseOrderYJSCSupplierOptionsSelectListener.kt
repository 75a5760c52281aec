/*
 * Applies a confirmed supplier-picker row: it shows the row's name in tvGYS and stores the
 * matching supplier ID on the fragment.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PurchaseOrderYJSCSupplierOptionsSelectListener(
    private val fragment: PurchaseOrderYJSCLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val purchasName: String = fragment.purchaseName[options1]
        fragment.binding.tvGYS.text = purchasName
        // purchaseID must share its indexes with purchaseName.
        fragment.isChooseSupplierID = (fragment.purchaseID[options1] as Number).toInt()
    }
}
