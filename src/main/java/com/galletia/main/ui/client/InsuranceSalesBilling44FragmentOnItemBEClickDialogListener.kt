/*
 * Takes the amount entered in a dialog, shows it in the row's quota text view and stores it as a
 * Double on the fragment's list entry at position.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.galletia.main.widget.DialogInsuranceSalesBillingBE

class InsuranceSalesBilling44FragmentOnItemBEClickDialogListener(private val quotaView: View, private val fragment: InsuranceSalesBilling44Fragment, private val position: Int): DialogInsuranceSalesBillingBE.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        (quotaView as TextView).text = "保额：￥$name"
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).quota = name.toDouble()
    }
}
